/*
 * Feeds the status bar from mouse activity over waveform plots. Moving, dragging or clicking
 * updates pointer values, segment length and axis-unit labels, entering shows length and mode, and
 * leaving clears the fields. Pointer pixels are converted to plot values and then scaled by the
 * plot's axis factors. associate refreshes the bar without a mouse event by reading the screen
 * pointer and finding the component under it.
 */
package zenverex.wavepatt.action;

import java.awt.Component;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.SwingUtilities;

import zenverex.wavepatt.Action;
import zenverex.wavepatt.WaveformEdit;
import zenverex.wavepatt.WaveformPlot;

/**
 * Status bars show info.
 */
public class ActionStatus extends Action implements MouseListener,
		MouseMotionListener {

	public ActionStatus() {
		super( "Status", "Status bar" );
	}

	public boolean isSelectable() {
		return false;
	}

	/**
	 * With an event, the coordinates are already relative to the plot. Without one, the screen
	 * pointer position is converted into plot coordinates first.
	 */
	private void setInfo( MouseEvent e, WaveformEdit we ) {
		WaveformPlot plot = we.getPlot();
		float x = 0.0f, y = 0.0f;
		if( e != null ) {
			x = plot.convertX( e.getX() );
			y = plot.convertY( e.getY() );			
		} else {
			// should check whether the pointer is over the plot component.
			Point p = MouseInfo.getPointerInfo().getLocation();
			SwingUtilities.convertPointFromScreen(p, plot);
			x = plot.convertX( p.x );
			y = plot.convertY( p.y );
		}	
		// Scaling happens after conversion, and the int cast then truncates x toward zero, so 12.9
		// shows as x=12.
		x *= plot.xAxisFactor;
		y *= plot.yAxisFactor;
		ui.getStatusBar().setXYLength( (int)x, y, we.getCurrentLength() );
	}
	
	protected void associate( WaveformEdit we ) {
		// A missing editor or plot clears the bar through the same path as the pointer leaving a
		// plot.
		if( we == null || we.getPlot() == null ) {
			mouseExited( null );
			return;
		}
		WaveformPlot plot = we.getPlot();
		Point p = MouseInfo.getPointerInfo().getLocation();
		// The point is put in root coordinates because getDeepestComponentAt searches from the
		// root.
		SwingUtilities.convertPointFromScreen(p, SwingUtilities.getRoot(plot));
		Component deepest = SwingUtilities.getDeepestComponentAt( SwingUtilities.getRoot( plot ), p.x, p.y );
		if( deepest instanceof WaveformPlot ) {
			// The editor found under the pointer replaces the argument, so the bar describes
			// whichever plot the pointer is over.
			we = ui.getWaveformEdit( ((WaveformPlot)deepest) );
			setInfo( null, we );
			ui.getStatusBar().setMode( ui.getCurrentAction(we).toString() );
		} else {
			mouseExited( null );
		}
	}

	public void mouseMoved(MouseEvent e) {
		// The cast requires this listener to be registered only on WaveformPlot components; a plot
		// that has no editor is ignored.
		WaveformPlot plot = (WaveformPlot) e.getSource();
		WaveformEdit we = ui.getWaveformEdit( plot );
	    if( we == null ) return;

		setInfo( e, we );
		// The x unit depends on the editor's flag, while the y unit depends on the plot's flag.
		if (we.isTimeShowing())
			ui.getStatusBar().setXDisplay(plot.curr_unit);
		else
			ui.getStatusBar().setXDisplay("point");
		if (plot.isVoltShowing())
			ui.getStatusBar().setYDisplay("volt");
		else
			ui.getStatusBar().setYDisplay("%");
	}

	public void mouseDragged(MouseEvent e) {
		// Drags reuse the move handling, so coordinates keep updating while a button is held.
		mouseMoved( e );
	}

	/**
	 * The event is not used, which lets associate call this with null to clear every field.
	 */
	public void mouseExited(MouseEvent e) {
		ui.getStatusBar().unsetXYLength();
		ui.getStatusBar().unsetMode();
		ui.getStatusBar().unsetXDisplay();
		ui.getStatusBar().unsetYDisplay();
	}

	public void mouseEntered(MouseEvent e) {
		WaveformPlot plot = (WaveformPlot)e.getSource();
		WaveformEdit we = ui.getWaveformEdit( plot );
		if( we == null ) return;
		ui.getStatusBar().setLength( we.getCurrentLength() );
		ui.getStatusBar().setMode( ui.getCurrentAction( we ).toString() );
	}

	public synchronized void mouseClicked(MouseEvent e) {
		mouseMoved( e );
	}

	public void mousePressed(MouseEvent e) {
		// skip
	}
	public void mouseReleased(MouseEvent e) {
		// skip
	}


}
