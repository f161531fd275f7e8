package zenverex.util;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.SwingUtilities;

/**
 * Helpers for windows.
 */
public class UIUtilities {

	/**
	 * The frame that holds the component, or null when there is none.
	 */
	public static Frame getFrameAncestor( Component c ) {
		return (Frame) SwingUtilities.getAncestorOfClass( Frame.class, c );
	}

	/**
	 * Centres the dialog over its owner, or on the screen when it has none.
	 */
	public static void putDialogAtWindowCenter( Dialog d ) {
		d.setLocationRelativeTo( d.getOwner() );
	}
}
