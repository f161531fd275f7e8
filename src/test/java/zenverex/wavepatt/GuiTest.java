package zenverex.wavepatt;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;

/**
 * Shows the main window as main builds it, and finds, clicks and reads its parts.
 */
public abstract class GuiTest {

	protected MainFrame frame;

	void show() throws Exception {
		edt( new Runnable() {
			public void run() {
				frame = new MainFrame();
				frame.setVisible( true );
			}
		} );
	}

	@After
	public void close() throws Exception {
		edt( new Runnable() {
			public void run() {
				for( Window w : Window.getWindows() ) w.dispose();
			}
		} );
	}

	static void edt( Runnable r ) throws Exception {
		SwingUtilities.invokeAndWait( r );
	}

	/** Waits until the events sent so far are handled. */
	static void idle() throws Exception {
		edt( new Runnable() {
			public void run() {
			}
		} );
	}

	/** The component itself and everything in it that is of the type. */
	static <T> List<T> find( Component c, Class<T> type ) {
		List<T> found = new ArrayList<T>();
		if( type.isInstance( c ) ) found.add( type.cast( c ) );
		if( c instanceof Container )
			for( Component child : ((Container) c).getComponents() ) found.addAll( find( child, type ) );
		return found;
	}

	/** Clicks the button with the text as a user would, Ctrl held if asked. */
	static void click( Component c, String text, boolean ctrl ) throws Exception {
		for( AbstractButton b : find( c, AbstractButton.class ) ) {
			if( text.equals( b.getText() ) ) {
				int ctrlMask = ctrl ? InputEvent.CTRL_DOWN_MASK : 0;
				EventQueue q = Toolkit.getDefaultToolkit().getSystemEventQueue();
				q.postEvent( new MouseEvent( b, MouseEvent.MOUSE_PRESSED, 0, ctrlMask | InputEvent.BUTTON1_DOWN_MASK,
						1, 1, 1, false, MouseEvent.BUTTON1 ) );
				q.postEvent( new MouseEvent( b, MouseEvent.MOUSE_RELEASED, 0, ctrlMask, 1, 1, 1, false, MouseEvent.BUTTON1 ) );
				idle();
				return;
			}
		}
		throw new AssertionError( "no button " + text );
	}

	/** The showing window that holds a component of the type, waited for. */
	static Window waitFor( Class<?> type ) throws Exception {
		for( int i = 0; i < 100; i++ ) {
			for( Window w : Window.getWindows() )
				if( w.isShowing() && !find( w, type ).isEmpty() ) {
					idle();
					return w;
				}
			Thread.sleep( 50 );
		}
		throw new AssertionError( "no window with " + type.getSimpleName() );
	}

	/** Sends a mouse event to the plot at a fraction of its width and height. */
	void mouse( final int id, final double fx, final double fy ) throws Exception {
		edt( new Runnable() {
			public void run() {
				WaveformPlot p = frame.getTargetPlot();
				p.dispatchEvent( new MouseEvent( p, id, 0, 0, (int) Math.round( fx * (p.getWidth() - 1) ),
						(int) Math.round( fy * (p.getHeight() - 1) ), 0, false ) );
			}
		} );
	}

	/** The status bar's fields: mode, x, y, length, time, X unit, Y unit. */
	List<String> bar() {
		List<String> texts = new ArrayList<String>();
		for( JTextField t : find( frame.getStatusBar(), JTextField.class ) ) texts.add( t.getText() );
		return texts;
	}

	/** The number after "=" in the bar's field i. */
	float value( int i ) {
		String s = bar().get( i );
		return Float.parseFloat( s.substring( s.indexOf( '=' ) + 1 ) );
	}
}
