package zenverex.wavepatt;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * An action of the main window, shown by its name.
 */
@SuppressWarnings("serial")
public abstract class Action extends AbstractAction {

	/** The main window the action works in. */
	protected MainFrame ui;

	/**
	 * The description is the tool tip of the action's button.
	 */
	public Action( String name, String description ) {
		super( name );
		putValue( SHORT_DESCRIPTION, description );
	}

	/**
	 * Does nothing unless overridden.
	 */
	public void actionPerformed( ActionEvent e ) {
	}

	/**
	 * Brings the action up to date with the edit; does nothing unless overridden.
	 */
	protected void associate( WaveformEdit we ) {
	}

	public String toString() {
		return (String) getValue( NAME );
	}
}
