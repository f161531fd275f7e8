/*
 * Switches a waveform editor between its two axis displays by flipping both the time-showing and
 * volt-showing flags on each call. With Ctrl held, the parameter dialog opens first, and the
 * switch happens only if the user commits. When time showing ends up on, the plot receives the
 * editor's frequency, amplitude and voltage offset. The editor is then repainted and the UI is
 * told the zoom changed.
 */
package zenverex.wavepatt.action;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import zenverex.util.UIUtilities;
import zenverex.wavepatt.Action;
import zenverex.wavepatt.ReactionToWaveform;
import zenverex.wavepatt.WaveformEdit;
import zenverex.wavepatt.config.SetParamDialog;
import zenverex.wavepatt.config.SetParamPanel;

/**
 * Change axes unit.
 */
@SuppressWarnings("serial")
public class ActionAxesChange extends Action implements ReactionToWaveform {
	private SetParamPanel panel;
	private SetParamDialog dialog;
	public ActionAxesChange() {
		super( "Axes Change", "Change the axes unit" );

	}

	public boolean isSelectable() {
		return false;
	}

	@Override
	public synchronized void actionPerformed(ActionEvent e) {
		WaveformEdit we = ui.getTarget();
		if( we == null ) return;
		if( shouldConfigurationBeOn( e ) ) {
			// The dialog is created once and reused; its owner frame is taken from the target plot
			// at first use.
			if( this.dialog == null ) {
				Frame owner = UIUtilities.getFrameAncestor( ui.getTargetPlot() );
				this.dialog = new SetParamDialog( owner );
				this.dialog.setTitle( "Configuring Segment..." );
			}
			// The editor is handed over on every call because the cached dialog may last have
			// served a different one.
			this.dialog.setWaveformEdit(we);
			this.dialog.setInit();
			UIUtilities.putDialogAtWindowCenter(this.dialog);
			this.dialog.setVisible(true);
			// If the dialog was not committed, the method returns and leaves the axes unchanged.
			if(!this.dialog.isCommit()) return;
		}
	    we.setTimeShowing( !we.isTimeShowing() );
	    we.setVoltShowing( !we.isVoltShowing() );
		if(we.isTimeShowing()){
			we.getPlot().setFrequency( we.getFrequency() );
			we.getPlot().setAmplitude( we.getAmplitude() );
			we.getPlot().setVOffset( we.getVoltOffset() );
		}
		we.repaint();	
	    ui.zoomChanged(false);
	}

	protected boolean shouldConfigurationBeOn( ActionEvent e ) {
		 // A null event never opens the dialog. The mask test checks only the Ctrl bit, so Shift
		 // or Alt held at the same time does not matter.
		 return e != null && (e.getModifiers() & ActionEvent.CTRL_MASK) == ActionEvent.CTRL_MASK;		
	}
}
