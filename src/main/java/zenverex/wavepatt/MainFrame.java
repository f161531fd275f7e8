package zenverex.wavepatt;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JToolBar;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import zenverex.util.UIUtilities;
import zenverex.wavepatt.action.AboutPanel;
import zenverex.wavepatt.action.ActionAxesChange;
import zenverex.wavepatt.action.ActionSetParam;
import zenverex.wavepatt.action.ActionStatus;

/**
 * The main window: one segment's edit, the status bar under it, a toolbar with the actions and a
 * Help menu.
 */
@SuppressWarnings("serial")
public class MainFrame extends JFrame {

	private WaveformEdit target = new WaveformEdit();
	private StatusBar statusBar = new StatusBar();
	private ActionStatus actionStatus = new ActionStatus();
	private Action[] actions = { actionStatus, new ActionSetParam(), new ActionAxesChange() };
	private Action currentAction = actionStatus;

	public MainFrame() {
		super( "Waveform Segment Editor" );
		setDefaultCloseOperation( EXIT_ON_CLOSE );
		JToolBar toolBar = new JToolBar();
		toolBar.setFloatable( false );
		for( final Action a : actions ) {
			a.ui = this;
			if( a != actionStatus ) {
				JButton b = toolBar.add( a );
				// Listeners added later are told first, so the mode is set before the action runs.
				b.addActionListener( new ActionListener() {
					public void actionPerformed( ActionEvent e ) {
						currentAction = a;
					}
				} );
			}
		}
		getTargetPlot().addMouseListener( actionStatus );
		getTargetPlot().addMouseMotionListener( actionStatus );

		JMenu help = new JMenu( "Help" );
		help.add( new AbstractAction( "About..." ) {
			public void actionPerformed( ActionEvent e ) {
				final JDialog about = new JDialog( MainFrame.this, "About", true );
				JButton ok = new JButton( "OK" );
				ok.addActionListener( new ActionListener() {
					public void actionPerformed( ActionEvent e ) {
						about.dispose();
					}
				} );
				about.add( new AboutPanel( ok ) );
				about.setResizable( false );
				about.pack();
				UIUtilities.putDialogAtWindowCenter( about );
				about.setVisible( true );
			}
		} );
		JMenuBar menuBar = new JMenuBar();
		menuBar.add( help );
		setJMenuBar( menuBar );

		add( toolBar, BorderLayout.NORTH );
		add( target, BorderLayout.CENTER );
		add( statusBar, BorderLayout.SOUTH );
		pack();
		setLocationRelativeTo( null );
		zoomChanged( false );
	}

	public WaveformEdit getTarget() {
		return target;
	}

	public WaveformPlot getTargetPlot() {
		return target.getPlot();
	}

	public StatusBar getStatusBar() {
		return statusBar;
	}

	/**
	 * The edit shown by the plot, or null for any other.
	 */
	public WaveformEdit getWaveformEdit( WaveformPlot plot ) {
		return plot == getTargetPlot() ? target : null;
	}

	/**
	 * The action last performed from the toolbar, the status action until one is.
	 */
	public Action getCurrentAction( WaveformEdit we ) {
		return currentAction;
	}

	/**
	 * Brings every action up to date with the target after its axes changed.
	 */
	public void zoomChanged( boolean b ) {
		for( Action a : actions ) {
			a.associate( target );
		}
	}

	/**
	 * Shows the splash for about two seconds, then the main window.
	 */
	public static void main( String[] args ) {
		SwingUtilities.invokeLater( new Runnable() {
			public void run() {
				final JWindow splash = new JWindow();
				splash.add( new SplashPanel() );
				splash.pack();
				splash.setLocationRelativeTo( null );
				splash.setVisible( true );
				Timer timer = new Timer( 2000, new ActionListener() {
					public void actionPerformed( ActionEvent e ) {
						new MainFrame().setVisible( true );
						splash.dispose();
					}
				} );
				timer.setRepeats( false );
				timer.start();
			}
		} );
	}
}
