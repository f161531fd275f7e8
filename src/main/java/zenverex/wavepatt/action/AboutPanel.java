package zenverex.wavepatt.action;

import java.awt.Font;
import java.awt.Point;

import javax.swing.JButton;
import javax.swing.JPanel;

import zenverex.wavepatt.SplashPanel;

/**
 * The about panel class.
 */
public class AboutPanel extends SplashPanel {
	static boolean debug = false;

	public AboutPanel() {
		// No button still produces an empty, transparent button panel.
		this(null);
	}
			
	/**
	 * AboutPanel constructs the AboutPanel with the fixed strings and image and an optional OK button.
	 */
	public AboutPanel(JButton btnOk_) {
		// FONT is static, so it is set up at class initialisation, before this call uses it, even
		// though it is declared further down.
		super("images/Zenverex_about.jpg",
			new StringInfo[] {
				createInfo("1.04",
					"Northwind".equals("Southmark")?new Point(365, 95):
					("Northwind".equals("Eastfield"))?new Point(398, 137):new Point(388, 153),
					new Font("SansSerif", Font.ITALIC, 18)),
				createInfo("\u00a9 2007-2008 Northwind Ltd. All Rights Reserved.", new Point(66, 179), FONT),
				createInfo("Northwind and the Northwind logos are trademarks of", new Point(86, 209), FONT.deriveFont(15f)),
				createInfo("Northwind Ltd. All rights reserved.", new Point(86, 230), FONT.deriveFont(15f)),
			},
			getButtonPanel(btnOk_));
	}

	private static final Font FONT = new Font("SansSerif", java.awt.Font.PLAIN, 16);

	/**
	 * This always returns a panel, empty when there is no button, so layer 1 is always filled.
	 */
	private static JPanel getButtonPanel(JButton btnOk) {
		JPanel p = new JPanel();
		p.setOpaque(false);
		if (btnOk != null)
			p.add(btnOk);
		return p;
	}
}
