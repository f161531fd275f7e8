/*
 * Checks WaveformPlot's pixel-to-value conversions at its edges and its choice of time unit,
 * without showing any window.
 */
package zenverex.wavepatt;

import static org.junit.Assert.*;

import org.junit.Test;

public class WaveformPlotTest {

	private WaveformEdit edit = new WaveformEdit();
	private WaveformPlot plot = edit.getPlot();

	@Test
	public void theEdgesAreTheFirstAndLastPointAndPlusMinus100() {
		plot.setSize( 641, 401 );
		assertEquals( 0, plot.convertX( 0 ), 0 );
		// With 641 pixels, column 640 gives 640 x 999 / 640 = 999.
		assertEquals( 999, plot.convertX( 640 ), 0.001 );
		assertEquals( 100, plot.convertY( 0 ), 0 );
		assertEquals( -100, plot.convertY( 400 ), 0.001 );
	}

	@Test
	public void theUnitIsTheLargestInWhichOnePointLastsAtLeastOne() {
		edit.setTimeShowing( true );
		assertUnit( 1 / 1024f, "s", 1.024f );
		assertUnit( 1, "ms", 1 );
		assertUnit( 1000, "us", 1 );
		// At 2000 Hz one point lasts 5e-7 s, which is only 0.5 in us, so ns is chosen with 500.
		assertUnit( 2000, "ns", 500 );
		// Even ns gives only 0.1 here, and the loop keeps its last unit.
		assertUnit( 1e7f, "ns", 0.1f );
		edit.setTimeShowing( false );
		assertEquals( 1, plot.xAxisFactor, 0 );
	}

	private void assertUnit( float frequency, String unit, float factor ) {
		edit.setFrequency( frequency );
		assertEquals( unit, plot.curr_unit );
		assertEquals( factor, plot.xAxisFactor, factor * 1e-5 );
	}
}
