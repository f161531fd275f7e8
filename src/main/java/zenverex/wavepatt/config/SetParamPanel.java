package zenverex.wavepatt.config;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The fields of the segment's parameters: frequency, amplitude and offset.
 */
@SuppressWarnings("serial")
public class SetParamPanel extends JPanel {

	private JTextField[] fields = { new JTextField( 10 ), new JTextField( 10 ), new JTextField( 10 ) };

	public SetParamPanel() {
		super( new GridLayout( 3, 2, 6, 6 ) );
		setBorder( BorderFactory.createEmptyBorder( 10, 10, 10, 10 ) );
		String[] names = { "Frequency (Hz)", "Amplitude (V)", "Offset (V)" };
		for( int i = 0; i < fields.length; i++ ) {
			add( new JLabel( names[i] ) );
			add( fields[i] );
		}
	}

	public void setValues( float... values ) {
		for( int i = 0; i < fields.length; i++ ) {
			fields[i].setText( String.valueOf( values[i] ) );
		}
	}

	/**
	 * Throws NumberFormatException when a field is not a number, an empty one too.
	 */
	public float[] getValues() {
		float[] values = new float[fields.length];
		for( int i = 0; i < fields.length; i++ ) {
			values[i] = Float.parseFloat( fields[i].getText() );
		}
		return values;
	}
}
