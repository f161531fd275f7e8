/*
 * Moves the pointer into, across and out of the plot, and checks that the status bar's fields
 * follow it and clear on exit.
 */
package zenverex.wavepatt;

import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.util.Arrays;

import org.junit.Test;

public class StatusTest extends GuiTest {

	@Test
	public void theBarShowsThePointerOnThePlotAndClearsOffIt() throws Exception {
		show();
		mouse( MouseEvent.MOUSE_ENTERED, 0.5, 0.5 );
		mouse( MouseEvent.MOUSE_MOVED, 0.5, 0.5 );
		assertEquals( "Mode:Status", bar().get( 0 ) );
		// Mid-plot maps to about point 500 and 0 %.
		assertEquals( 500, value( 1 ), 1 );
		assertEquals( 0, value( 2 ), 0.5 );
		assertEquals( "length=1000", bar().get( 3 ) );
		assertEquals( Arrays.asList( "X Unit : point", "Y Unit : %" ), bar().subList( 5, 7 ) );
		mouse( MouseEvent.MOUSE_MOVED, 0, 0 );
		assertEquals( Arrays.asList( "x=0", "y=100.000" ), bar().subList( 1, 3 ) );
		mouse( MouseEvent.MOUSE_EXITED, 0, 0 );
		assertEquals( Arrays.asList( "", "", "", "" ), bar().subList( 0, 4 ) );
		assertEquals( Arrays.asList( "", "" ), bar().subList( 5, 7 ) );
		// After more than a second, field 4 must read a 12-hour time with two-digit parts and am
		// or pm.
		Thread.sleep( 1100 );
		assertTrue( bar().get( 4 ), bar().get( 4 ).matches( "(0\\d|1[0-2]):[0-5]\\d:[0-5]\\d [ap]m" ) );
	}
}
