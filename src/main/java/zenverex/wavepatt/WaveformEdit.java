package zenverex.wavepatt;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * Holds one segment, in percent of its amplitude, and shows it in its plot.
 */
@SuppressWarnings("serial")
public class WaveformEdit extends JPanel {

	/** The segment's points; a new segment has 1000, all 0. */
	float[] points = new float[1000];
	private float frequency, amplitude, voltOffset;
	private boolean timeShowing, voltShowing;
	private WaveformPlot plot = new WaveformPlot( this );

	public WaveformEdit() {
		super( new BorderLayout() );
		add( plot, BorderLayout.CENTER );
		setFrequency( 1000 );
		setAmplitude( 1 );
		setVoltOffset( 0 );
	}

	public WaveformPlot getPlot() {
		return plot;
	}

	public int getCurrentLength() {
		return points.length;
	}

	/**
	 * In Hz: the whole segment is one period.
	 */
	public float getFrequency() {
		return frequency;
	}

	/**
	 * The value is handed on to the plot, so it takes effect at once.
	 */
	public void setFrequency( float frequency ) {
		this.frequency = frequency;
		plot.setFrequency( frequency );
	}

	/**
	 * In volts: the voltage at 100 %.
	 */
	public float getAmplitude() {
		return amplitude;
	}

	public void setAmplitude( float amplitude ) {
		this.amplitude = amplitude;
		plot.setAmplitude( amplitude );
	}

	/**
	 * In volts: added to every value.
	 */
	public float getVoltOffset() {
		return voltOffset;
	}

	public void setVoltOffset( float voltOffset ) {
		this.voltOffset = voltOffset;
		plot.setVOffset( voltOffset );
	}

	public boolean isTimeShowing() {
		return timeShowing;
	}

	public void setTimeShowing( boolean timeShowing ) {
		this.timeShowing = timeShowing;
		plot.updateXAxis();
	}

	public boolean isVoltShowing() {
		return voltShowing;
	}

	public void setVoltShowing( boolean voltShowing ) {
		this.voltShowing = voltShowing;
	}
}
