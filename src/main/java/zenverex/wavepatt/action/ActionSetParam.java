/*
 * Opens the parameter dialog for the current target waveform editor and does nothing when there is
 * no target.
 */
package zenverex.wavepatt.action;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import zenverex.util.UIUtilities;
import zenverex.wavepatt.Action;
import zenverex.wavepatt.WaveformEdit;
import zenverex.wavepatt.config.SetParamDialog;
import zenverex.wavepatt.config.SetParamPanel;

/**
 * Change the used parameters.
 */
public class ActionSetParam extends Action {
	private SetParamPanel panel;
	private SetParamDialog dialog;

	public ActionSetParam() {
		super( "Set Parameters...", "Change the used parameters" );

	}

	public void actionPerformed(ActionEvent e) {
		WaveformEdit we = ui.getTarget();
		if( we == null ) return;
		System.out.println("***** ActionSetParam");
		// The dialog is built once, owned by the frame around the target plot, and reused on later
		// calls.
		if( this.dialog == null ) {
			Frame owner = UIUtilities.getFrameAncestor( ui.getTargetPlot() );
			this.dialog = new SetParamDialog( owner );
			this.dialog.setTitle( "Configuring Segment..." );
		}
		// Unlike ActionAxesChange, nothing here reads whether the dialog was committed after it
		// closes.
		this.dialog.setWaveformEdit(we);
		this.dialog.setInit();
		UIUtilities.putDialogAtWindowCenter(this.dialog);
		this.dialog.setVisible(true);
	}

	public boolean isSelectable() {
		return false;
	}
}
