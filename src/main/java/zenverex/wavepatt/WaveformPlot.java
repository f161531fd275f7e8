package zenverex.wavepatt;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Paints the segment of an edit across its whole size: point 0 at the left edge to the last point
 * at the right, -100 % at the bottom to +100 % at the top.
 */
@SuppressWarnings("serial")
public class WaveformPlot extends JPanel {

	private static final String[] UNITS = { "s", "ms", "us", "ns" };

	/** Turns a point index into the x unit shown: time in curr_unit, or 1 for points. */
	public float xAxisFactor = 1;
	/** convertY answers volts or percent itself, so this stays 1. */
	public float yAxisFactor = 1;
	/** The time unit of the x axis while time shows. */
	public String curr_unit = UNITS[0];

	private WaveformEdit edit;
	private float frequency, amplitude, vOffset;

	public WaveformPlot( WaveformEdit edit ) {
		this.edit = edit;
		setBackground( Color.white );
		setPreferredSize( new Dimension( 640, 400 ) );
	}

	public void setFrequency( float frequency ) {
		this.frequency = frequency;
		updateXAxis();
	}

	public void setAmplitude( float amplitude ) {
		this.amplitude = amplitude;
	}

	public void setVOffset( float vOffset ) {
		this.vOffset = vOffset;
	}

	public boolean isVoltShowing() {
		return edit.isVoltShowing();
	}

	/**
	 * While time shows, the unit is the largest in which one point, 1 / (frequency x length)
	 * seconds, lasts at least 1, or ns when none does.
	 */
	void updateXAxis() {
		xAxisFactor = 1;
		if( edit.isTimeShowing() ) {
			float scale = 1;
			for( String unit : UNITS ) {
				curr_unit = unit;
				xAxisFactor = scale / (frequency * edit.getCurrentLength());
				if( xAxisFactor >= 1 ) break;
				scale *= 1000;
			}
		}
	}

	/**
	 * The point index at pixel column px.
	 */
	public float convertX( int px ) {
		return px * (edit.getCurrentLength() - 1f) / (getWidth() - 1);
	}

	/**
	 * The percent at pixel row py, or percent x amplitude / 100 + offset while volts show.
	 */
	public float convertY( int py ) {
		float percent = 100 - py * 200f / (getHeight() - 1);
		return isVoltShowing() ? percent * amplitude / 100 + vOffset : percent;
	}

	protected void paintComponent( Graphics g ) {
		super.paintComponent( g );
		int n = edit.points.length;
		int[] xs = new int[n], ys = new int[n];
		for( int i = 0; i < n; i++ ) {
			xs[i] = i * (getWidth() - 1) / (n - 1);
			ys[i] = Math.round( (100 - edit.points[i]) * (getHeight() - 1) / 200 );
		}
		g.setColor( Color.blue );
		g.drawPolyline( xs, ys, n );
	}
}
