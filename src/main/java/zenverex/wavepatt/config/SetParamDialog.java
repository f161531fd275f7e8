/*
 * Modal dialog whose OK button copies three parsed fields into the edit given by setWaveformEdit
 * and marks the commit, while Cancel only hides it. A caller sets the edit, calls setInit to fill
 * the fields and clear the commit, then shows the dialog, and reads isCommit once the modal show
 * returns.
 */
package zenverex.wavepatt.config;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import zenverex.wavepatt.WaveformEdit;

/**
 * Modal dialog that edits the frequency, amplitude and offset of a segment.
 */
@SuppressWarnings("serial")
public class SetParamDialog extends JDialog {

	private SetParamPanel panel = new SetParamPanel();
	private WaveformEdit edit;
	private boolean commit;

	public SetParamDialog( Frame owner ) {
		super( owner, true );
		JButton ok = new JButton( "OK" );
		ok.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				float[] values;
				// All three fields are parsed before any setter runs, so one bad field leaves the
				// edit wholly unchanged and the dialog open.
				try {
					values = panel.getValues();
				} catch( NumberFormatException ex ) {
					JOptionPane.showMessageDialog( SetParamDialog.this, "Each field needs a number.",
							getTitle(), JOptionPane.ERROR_MESSAGE );
					return;
				}
				// setFrequency also makes the plot recompute its x unit and factor.
				edit.setFrequency( values[0] );
				edit.setAmplitude( values[1] );
				edit.setVoltOffset( values[2] );
				commit = true;
				setVisible( false );
			}
		} );
		JButton cancel = new JButton( "Cancel" );
		cancel.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				// The commit keeps the false that setInit gave it.
				setVisible( false );
			}
		} );
		JPanel buttons = new JPanel();
		buttons.add( ok );
		buttons.add( cancel );
		add( panel, BorderLayout.CENTER );
		add( buttons, BorderLayout.SOUTH );
		pack();
	}

	public void setWaveformEdit( WaveformEdit we ) {
		edit = we;
	}

	/**
	 * Fills the fields from the edit and clears the commit.
	 */
	public void setInit() {
		panel.setValues( edit.getFrequency(), edit.getAmplitude(), edit.getVoltOffset() );
		commit = false;
	}

	/**
	 * Whether OK closed the dialog.
	 */
	public boolean isCommit() {
		return commit;
	}
}
