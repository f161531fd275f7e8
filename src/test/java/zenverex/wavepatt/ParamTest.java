/*
 * Drives the toolbar's Axes Change and Set Parameters... buttons and the parameter dialog, then
 * reads the status bar's unit and coordinate fields as the pointer moves over the plot.
 */
package zenverex.wavepatt;

import static org.junit.Assert.*;

import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.Test;

import zenverex.wavepatt.config.SetParamPanel;

public class ParamTest extends GuiTest {

	@Test
	public void axesChangeShowsTimeAndVoltsThenPointsAndPercent() throws Exception {
		show();
		click( frame, "Axes Change", false );
		mouse( MouseEvent.MOUSE_MOVED, 0.5, 0.5 );
		// With the default 1000 Hz and 1000 points, one point lasts 1e-6 s. The first unit where
		// that reaches 1 is us, with factor 1, so the midpoint reads about 500.
		assertEquals( Arrays.asList( "X Unit : us", "Y Unit : volt" ), bar().subList( 5, 7 ) );
		assertEquals( 500, value( 1 ), 1 );
		assertEquals( 0, value( 2 ), 0.01 );
		mouse( MouseEvent.MOUSE_MOVED, 0.5, 0 );
		// At the top row the percent is 100, so the volts are 100 x 1 / 100 + 0 = 1.
		assertEquals( "y=1.000", bar().get( 2 ) );
		click( frame, "Axes Change", false );
		mouse( MouseEvent.MOUSE_MOVED, 0.5, 0 );
		assertEquals( Arrays.asList( "X Unit : point", "Y Unit : %" ), bar().subList( 5, 7 ) );
		assertEquals( "y=100.000", bar().get( 2 ) );
	}

	@Test
	public void setParametersStoresTheValuesOnOk() throws Exception {
		show();
		click( frame, "Axes Change", false );
		click( frame, "Set Parameters...", false );
		Window dialog = waitFor( SetParamPanel.class );
		assertEquals( "Configuring Segment...", ((Dialog) dialog).getTitle() );
		assertEquals( Arrays.asList( 1000f, 1f, 0f ), values( dialog ) );
		type( dialog, "1", "5", "1" );
		click( dialog, "OK", false );
		assertFalse( dialog.isShowing() );
		mouse( MouseEvent.MOUSE_MOVED, 0.5, 0 );
		// At 1 Hz one point lasts 0.001 s, which reaches 1 in ms. At the top row, 100 x 5 / 100 +
		// 1 gives 6 V.
		assertEquals( Arrays.asList( "X Unit : ms", "Y Unit : volt" ), bar().subList( 5, 7 ) );
		assertEquals( "y=6.000", bar().get( 2 ) );
		mouse( MouseEvent.MOUSE_MOVED, 0.5, 0.5 );
		assertEquals( 1, value( 2 ), 0.05 );
	}

	@Test
	public void aBadNumberStoresNothingAndCancelTogglesNothing() throws Exception {
		show();
		// The test expects Ctrl held to open the parameter dialog without toggling the axes.
		click( frame, "Axes Change", true );
		Window dialog = waitFor( SetParamPanel.class );
		// An empty frequency makes parseFloat throw, so OK shows an error and returns before any
		// setter runs.
		type( dialog, "", "5", "1" );
		click( dialog, "OK", false );
		click( waitFor( JOptionPane.class ), "OK", false );
		assertTrue( dialog.isShowing() );
		click( dialog, "Cancel", false );
		assertFalse( dialog.isShowing() );
		assertEquals( 1, frame.getTarget().getAmplitude(), 0 );
		assertFalse( frame.getTarget().isTimeShowing() );
	}

	private static List<Float> values( Window dialog ) {
		List<Float> values = new ArrayList<Float>();
		for( JTextField f : find( dialog, JTextField.class ) ) values.add( Float.valueOf( f.getText() ) );
		return values;
	}

	private static void type( Window dialog, final String... texts ) throws Exception {
		final List<JTextField> fields = find( dialog, JTextField.class );
		edt( new Runnable() {
			public void run() {
				for( int i = 0; i < texts.length; i++ ) fields.get( i ).setText( texts[i] );
			}
		} );
	}
}
