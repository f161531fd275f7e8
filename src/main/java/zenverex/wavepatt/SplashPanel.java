/*
 * Builds a panel that stacks an image, positioned text labels and an optional button strip inside
 * a JLayeredPane. The image label sits on layer 0 and the button strip on layer 1. Each text label
 * gets its own layer from 2 upward, so text draws over the buttons and both draw over the image.
 * The no-argument constructor supplies a default image and two text entries, and StringInfo
 * carries each string with its absolute position and font.
 */
package zenverex.wavepatt;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

/**
 * The splash panel class to make a splash panel with specified string and image.
 */
public class SplashPanel extends JPanel {

	/**
	 * JLayeredPane has no layout manager, so every child must be given an explicit location and
	 * size before it can appear.
	 */
	JLayeredPane layeredPane = new JLayeredPane();

	/**
	 * SplashPanel constructs the SplashPanel with the default image, version and copyright.
	 */
	public SplashPanel() {
		this("images/Zenverex_splash.jpg", new StringInfo[] {
			createInfo("1.04",
				("Northwind".equals("Southmark"))?new Point(495, 142):new Point(495, 177),
				new Font("SansSerif", Font.ITALIC, 18)),
			createInfo("\u00a9 2007-2008 Northwind Ltd. All Rights Reserved.", new Point(260, 406),
				new Font("SansSerif", Font.PLAIN, 15)) }, null);
	}

	public SplashPanel(String imagePath, StringInfo[] sinfos, JPanel buttonPanel) {
		ImageIcon icon = null;
		// The path resolves relative to this class's package. A missing resource leaves icon null,
		// so the label is empty and the pane's preferred size comes from that empty label.
		URL u = SplashPanel.class.getResource(imagePath);
		if (u != null) {
			icon = new ImageIcon(u);
		}

		JLabel iconLabel = new JLabel(icon);
		// Making the pane as big as the image lets BorderLayout.CENTER give the panel exactly the
		// image's size.
		layeredPane.setPreferredSize(iconLabel.getPreferredSize());
		setLayout(new BorderLayout());
		add(layeredPane, BorderLayout.CENTER);

		iconLabel.setSize(iconLabel.getPreferredSize());
		layeredPane.add(iconLabel, new Integer(0));

		int layer = 2;
		for (StringInfo sinfo : sinfos) {
			JLabel l = new JLabel(sinfo.string);
			if ("Northwind Ltd.".equals("Southmark Devices Co.")) {
				l.setForeground(new Color(0xffffff));
			}
			l.setLocation(sinfo.location);
			l.setFont(sinfo.font);
			// Without an explicit size the label would stay zero-sized under the null layout and
			// would not show.
			l.setSize(l.getPreferredSize());
			layeredPane.add(l, new Integer(layer++));
		}

		if (buttonPanel != null) {
			JPanel panelForButtons = new JPanel(new BorderLayout());
			panelForButtons.setOpaque(false);
			// The holder covers the whole image area, and SOUTH pins the caller's panel to the
			// bottom edge; because it is not opaque, the image stays visible around the buttons.
			panelForButtons.setSize(iconLabel.getPreferredSize());
			panelForButtons.add(buttonPanel, BorderLayout.SOUTH);
			layeredPane.add(panelForButtons, new Integer(1));
		}
	}

	public static StringInfo createInfo(String s, Point p, Font f) {
		return new StringInfo(s, p, f);
	}

	public static class StringInfo {
		String string;
		Font font;
		Point location;
		StringInfo(String s, Point p, Font f) {
			string = s;
			location = p;
			font = f;
		}
	}
}
