/*
 * Runs the real entry point and the About menu item. It checks that the splash gives way to a main
 * window holding one edit, one status bar and the toolbar buttons, and that every string of the
 * splash and About box lies within the image it is laid over.
 */
package zenverex.wavepatt;

import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

import zenverex.wavepatt.action.AboutPanel;

public class MainFrameTest extends GuiTest {

	@Test
	public void mainShowsTheSplashThenTheWindowWithEditBarAndButtons() throws Exception {
		MainFrame.main( new String[0] );
		Window splash = waitFor( SplashPanel.class );
		assertTrue( textsOnImage( splash ).contains( "1.04" ) );
		Window main = waitFor( MainFrame.class );
		// waitFor idles before returning, so the timer's event has disposed the splash by the time
		// the main window is found.
		assertFalse( splash.isDisplayable() );
		assertEquals( 1, find( main, WaveformEdit.class ).size() );
		assertEquals( 1, find( main, StatusBar.class ).size() );
		List<String> buttons = new ArrayList<String>();
		for( AbstractButton b : find( main, AbstractButton.class ) ) buttons.add( b.getText() );
		assertTrue( buttons.containsAll( Arrays.asList( "Set Parameters...", "Axes Change" ) ) );
	}

	@Test
	public void aboutShowsItsStringsOverTheImageAndOkClosesIt() throws Exception {
		show();
		// This uses invokeLater, not edt, because the About dialog is modal. Its setVisible blocks
		// inside the click, so waiting on the click would hang the test.
		SwingUtilities.invokeLater( new Runnable() {
			public void run() {
				frame.getJMenuBar().getMenu( 0 ).getItem( 0 ).doClick();
			}
		} );
		Window about = waitFor( AboutPanel.class );
		assertTrue( textsOnImage( about ).containsAll( Arrays.asList( "1.04",
				"\u00a9 2007-2008 Northwind Ltd. All Rights Reserved.",
				"Northwind and the Northwind logos are trademarks of", "Northwind Ltd. All rights reserved." ) ) );
		click( about, "OK", false );
		assertFalse( about.isShowing() );
	}

	/** The strings of a splash or About box, each checked to lie on the image. */
	static List<String> textsOnImage( Window w ) {
		List<String> texts = new ArrayList<String>();
		for( JLabel l : find( w, JLabel.class ) ) {
			// Each label's bounds, taken relative to its parent, must fit inside the parent's own
			// size.
			assertTrue( l.getText() + " is off the image", new Rectangle( l.getParent().getSize() ).contains( l.getBounds() ) );
			texts.add( l.getText() );
		}
		return texts;
	}
}
