/*
 * Shows a row of read-only text fields for pointer position, segment length, mode, axis units and
 * a clock that refreshes every second. Callers fill each field through a set method, which adds a
 * fixed prefix, and clear it with the matching unset method. The fields appear left to right as
 * mode, x, y, length, time, x unit and y unit, which differs from the order they are declared in.
 */
package zenverex.wavepatt;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Timer;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;

/**
 * Status bars show info.
 */
public class StatusBar extends JPanel {

	/**
	 * The numbers are column counts that set each field's preferred width, and with it the width
	 * of the bar.
	 */
	private JTextField modeText = new JTextField(10);
	private JTextField timeText = new JTextField(8);
	private JTextField	lengthText = new JTextField(11);
	private JTextField xText = new JTextField(8);
	private JTextField yText = new JTextField(8);
	private JTextField displayXText = new JTextField(8);
	private JTextField displayYText = new JTextField(8);
	
	public StatusBar() {		
		initComponents();		
	}

	private void initComponents() {
		setBorder( BorderFactory.createBevelBorder( BevelBorder.LOWERED ) );
		setLayout( new FlowLayout( FlowLayout.LEFT, 0, 1 ) );
		
		// This array fixes the on-screen order, so reordering it moves the fields.
		for (JTextField tf : new JTextField[]{modeText, xText, yText, lengthText,
							timeText, displayXText, displayYText}){
			CompoundBorder b = new CompoundBorder(
					BorderFactory.createLineBorder(Color.lightGray, 1),
					BorderFactory.createEmptyBorder(0, 3, 0, 3));
					
			tf.setBorder(b);
			tf.setEditable(false);
			add(tf);
		}
		// Keeps the width that FlowLayout computes from the fields but forces the height to 20
		// pixels.
		Dimension psize = getPreferredSize();
		psize.height = 20;
		setPreferredSize( psize );

		Locale locale = new Locale("en","US");
		// The fixed US locale keeps the AM/PM marker in English with a 12-hour clock, and the text
		// is lowercased, so 15:07:09 shows as 03:07:09 pm.
		final DateFormat df = new SimpleDateFormat("hh:mm:ss aaa", locale);		
		// A Swing Timer fires on the event dispatch thread, so setText runs there. The first tick
		// comes one second after construction, so the time field stays empty until then.
		Timer t = new Timer( 1000, new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				timeText.setText( df.format( new Date() ).toLowerCase() );				
			}
		} );
		t.start();
	}
	
	/**
	 * x is shown as a whole number and y with three decimals, using the default locale's decimal
	 * separator. For example, 1.5f gives y=1.500.
	 */
	public void setXYLength( final int x, final float y, final int l) {
		xText.setText( "x=" + x );
		yText.setText( String.format( "y=%4.3f",y) );
		setLength( l );
	}
	/**
	 * Clears x, y and length together, mirroring setXYLength.
	 */
	public void unsetXYLength() {
		xText.setText( "" );
		yText.setText( "" );
		unsetLength();
	}

	public void setLength( int l ) {
		lengthText.setText( "length=" + l );
	}
	
	public void unsetLength() {
		lengthText.setText( "" );
	}
	
	public void setMode( String mode ) {
		modeText.setText( "Mode:" + mode );
	}
	
	public void unsetMode() {
		modeText.setText( "" );
	}
	
	public void setXDisplay( String display) {
		displayXText.setText( "X Unit : " + display );
	}
	
	public void unsetXDisplay() {
		displayXText.setText( "" );
	}

	public void setYDisplay( String display) {
		displayYText.setText( "Y Unit : " + display );
	}
	
	public void unsetYDisplay() {
		displayYText.setText( "" );
	}

}
