package app.wallet.core;

import java.util.ArrayList;

/**
 * Fixed table of named colors with red, green and blue components from 0 to 255. Entries are
 * listed in alphabetical order of name.
 */
public class ColorPalette
{
	/**
	 * Builds a new list on every call, so callers can reorder or edit entries without affecting
	 * each other. Each call allocates all 140 entries again.
	 */
	public ArrayList<ColorEntry> getColors()
	{
		ArrayList<ColorEntry> colorEntries=new ArrayList<ColorEntry>();
		
		//add every single color using RGB values into the array
		
		colorEntries.add(new ColorEntry("AliceBlue", 240, 248, 255));
		colorEntries.add(new ColorEntry("AntiqueWhite", 250, 235, 215));
		// Names are unique but values are not. Aqua and Cyan both hold 0,255,255, and Fuchsia and
		// Magenta both hold 255,0,255, so mapping a value back to a name needs a tie rule.
		colorEntries.add(new ColorEntry("Aqua", 0, 255, 255));
		colorEntries.add(new ColorEntry("Aquamarine", 127, 255, 212));
		colorEntries.add(new ColorEntry("Azure", 240, 255, 255));
		colorEntries.add(new ColorEntry("Beige", 245, 245, 220));
		colorEntries.add(new ColorEntry("Bisque", 255, 228, 196));
		colorEntries.add(new ColorEntry("Black", 0, 0, 0));
		colorEntries.add(new ColorEntry("BlanchedAlmond", 255, 235, 205));
		colorEntries.add(new ColorEntry("Blue", 0, 0, 255));
		colorEntries.add(new ColorEntry("BlueViolet", 138, 43, 226));
		colorEntries.add(new ColorEntry("Brown", 165, 42, 42));
		colorEntries.add(new ColorEntry("BurlyWood", 222, 184, 135));
		colorEntries.add(new ColorEntry("CadetBlue", 95, 158, 160));
		colorEntries.add(new ColorEntry("Chartreuse", 127, 255, 0));
		colorEntries.add(new ColorEntry("Chocolate", 210, 105, 30));
		colorEntries.add(new ColorEntry("Coral", 255, 127, 80));
		colorEntries.add(new ColorEntry("CornflowerBlue", 100, 149, 237));
		colorEntries.add(new ColorEntry("Cornsilk", 255, 248, 220));
		colorEntries.add(new ColorEntry("Crimson", 220, 20, 60));
		colorEntries.add(new ColorEntry("Cyan", 0, 255, 255));
		colorEntries.add(new ColorEntry("DarkBlue", 0, 0, 139));
		colorEntries.add(new ColorEntry("DarkCyan", 0, 139, 139));
		colorEntries.add(new ColorEntry("DarkGoldenRod", 184, 134, 11));
		// DarkGray at 169 is lighter than Gray at 128, so a name does not show which of two colors
		// is brighter.
		colorEntries.add(new ColorEntry("DarkGray", 169, 169, 169));
		colorEntries.add(new ColorEntry("DarkGreen", 0, 100, 0));
		colorEntries.add(new ColorEntry("DarkKhaki", 189, 183, 107));
		colorEntries.add(new ColorEntry("DarkMagenta", 139, 0, 139));
		colorEntries.add(new ColorEntry("DarkOliveGreen", 85, 107, 47));
		colorEntries.add(new ColorEntry("DarkOrange", 255, 140, 0));
		colorEntries.add(new ColorEntry("DarkOrchid", 153, 50, 204));
		colorEntries.add(new ColorEntry("DarkRed", 139, 0, 0));
		colorEntries.add(new ColorEntry("DarkSalmon", 233, 150, 122));
		colorEntries.add(new ColorEntry("DarkSeaGreen", 143, 188, 143));
		colorEntries.add(new ColorEntry("DarkSlateBlue", 72, 61, 139));
		colorEntries.add(new ColorEntry("DarkSlateGray", 47, 79, 79));
		colorEntries.add(new ColorEntry("DarkTurquoise", 0, 206, 209));
		colorEntries.add(new ColorEntry("DarkViolet", 148, 0, 211));
		colorEntries.add(new ColorEntry("DeepPink", 255, 20, 147));
		colorEntries.add(new ColorEntry("DeepSkyBlue", 0, 191, 255));
		colorEntries.add(new ColorEntry("DimGray", 105, 105, 105));
		colorEntries.add(new ColorEntry("DodgerBlue", 30, 144, 255));
		colorEntries.add(new ColorEntry("FireBrick", 178, 34, 34));
		colorEntries.add(new ColorEntry("FloralWhite", 255, 250, 240));
		colorEntries.add(new ColorEntry("ForestGreen", 34, 139, 34));
		colorEntries.add(new ColorEntry("Fuchsia", 255, 0, 255));
		colorEntries.add(new ColorEntry("Gainsboro", 220, 220, 220));
		colorEntries.add(new ColorEntry("GhostWhite", 248, 248, 255));
		colorEntries.add(new ColorEntry("Gold", 255, 215, 0));
		colorEntries.add(new ColorEntry("GoldenRod", 218, 165, 32));
		colorEntries.add(new ColorEntry("Gray", 128, 128, 128));
		colorEntries.add(new ColorEntry("Green", 0, 128, 0));
		colorEntries.add(new ColorEntry("GreenYellow", 173, 255, 47));
		colorEntries.add(new ColorEntry("HoneyDew", 240, 255, 240));
		colorEntries.add(new ColorEntry("HotPink", 255, 105, 180));
		colorEntries.add(new ColorEntry("IndianRed", 205, 92, 92));
		colorEntries.add(new ColorEntry("Indigo", 75, 0, 130));
		colorEntries.add(new ColorEntry("Ivory", 255, 255, 240));
		colorEntries.add(new ColorEntry("Khaki", 240, 230, 140));
		colorEntries.add(new ColorEntry("Lavender", 230, 230, 250));
		colorEntries.add(new ColorEntry("LavenderBlush", 255, 240, 245));
		colorEntries.add(new ColorEntry("LawnGreen", 124, 252, 0));
		colorEntries.add(new ColorEntry("LemonChiffon", 255, 250, 205));
		colorEntries.add(new ColorEntry("LightBlue", 173, 216, 230));
		colorEntries.add(new ColorEntry("LightCoral", 240, 128, 128));
		colorEntries.add(new ColorEntry("LightCyan", 224, 255, 255));
		colorEntries.add(new ColorEntry("LightGoldenRodYellow", 250, 250, 210));
		colorEntries.add(new ColorEntry("LightGray", 211, 211, 211));
		colorEntries.add(new ColorEntry("LightGreen", 144, 238, 144));
		colorEntries.add(new ColorEntry("LightPink", 255, 182, 193));
		colorEntries.add(new ColorEntry("LightSalmon", 255, 160, 122));
		colorEntries.add(new ColorEntry("LightSeaGreen", 32, 178, 170));
		colorEntries.add(new ColorEntry("LightSkyBlue", 135, 206, 250));
		colorEntries.add(new ColorEntry("LightSlateGray", 119, 136, 153));
		colorEntries.add(new ColorEntry("LightSteelBlue", 176, 196, 222));
		colorEntries.add(new ColorEntry("LightYellow", 255, 255, 224));
		colorEntries.add(new ColorEntry("Lime", 0, 255, 0));
		colorEntries.add(new ColorEntry("LimeGreen", 50, 205, 50));
		colorEntries.add(new ColorEntry("Linen", 250, 240, 230));
		colorEntries.add(new ColorEntry("Magenta", 255, 0, 255));
		colorEntries.add(new ColorEntry("Maroon", 128, 0, 0));
		colorEntries.add(new ColorEntry("MediumAquaMarine", 102, 205, 170));
		colorEntries.add(new ColorEntry("MediumBlue", 0, 0, 205));
		colorEntries.add(new ColorEntry("MediumOrchid", 186, 85, 211));
		colorEntries.add(new ColorEntry("MediumPurple", 147, 112, 219));
		colorEntries.add(new ColorEntry("MediumSeaGreen", 60, 179, 113));
		colorEntries.add(new ColorEntry("MediumSlateBlue", 123, 104, 238));
		colorEntries.add(new ColorEntry("MediumSpringGreen", 0, 250, 154));
		colorEntries.add(new ColorEntry("MediumTurquoise", 72, 209, 204));
		colorEntries.add(new ColorEntry("MediumVioletRed", 199, 21, 133));
		colorEntries.add(new ColorEntry("MidnightBlue", 25, 25, 112));
		colorEntries.add(new ColorEntry("MintCream", 245, 255, 250));
		colorEntries.add(new ColorEntry("MistyRose", 255, 228, 225));
		colorEntries.add(new ColorEntry("Moccasin", 255, 228, 181));
		colorEntries.add(new ColorEntry("NavajoWhite", 255, 222, 173));
		colorEntries.add(new ColorEntry("Navy", 0, 0, 128));
		colorEntries.add(new ColorEntry("OldLace", 253, 245, 230));
		colorEntries.add(new ColorEntry("Olive", 128, 128, 0));
		colorEntries.add(new ColorEntry("OliveDrab", 107, 142, 35));
		colorEntries.add(new ColorEntry("Orange", 255, 165, 0));
		colorEntries.add(new ColorEntry("OrangeRed", 255, 69, 0));
		colorEntries.add(new ColorEntry("Orchid", 218, 112, 214));
		colorEntries.add(new ColorEntry("PaleGoldenRod", 238, 232, 170));
		colorEntries.add(new ColorEntry("PaleGreen", 152, 251, 152));
		colorEntries.add(new ColorEntry("PaleTurquoise", 175, 238, 238));
		colorEntries.add(new ColorEntry("PaleVioletRed", 219, 112, 147));
		colorEntries.add(new ColorEntry("PapayaWhip", 255, 239, 213));
		colorEntries.add(new ColorEntry("PeachPuff", 255, 218, 185));
		colorEntries.add(new ColorEntry("Peru", 205, 133, 63));
		colorEntries.add(new ColorEntry("Pink", 255, 192, 203));
		colorEntries.add(new ColorEntry("Plum", 221, 160, 221));
		colorEntries.add(new ColorEntry("PowderBlue", 176, 224, 230));
		colorEntries.add(new ColorEntry("Purple", 128, 0, 128));
		colorEntries.add(new ColorEntry("Red", 255, 0, 0));
		colorEntries.add(new ColorEntry("RosyBrown", 188, 143, 143));
		colorEntries.add(new ColorEntry("RoyalBlue", 65, 105, 225));
		colorEntries.add(new ColorEntry("SaddleBrown", 139, 69, 19));
		colorEntries.add(new ColorEntry("Salmon", 250, 128, 114));
		colorEntries.add(new ColorEntry("SandyBrown", 244, 164, 96));
		colorEntries.add(new ColorEntry("SeaGreen", 46, 139, 87));
		colorEntries.add(new ColorEntry("SeaShell", 255, 245, 238));
		colorEntries.add(new ColorEntry("Sienna", 160, 82, 45));
		colorEntries.add(new ColorEntry("Silver", 192, 192, 192));
		colorEntries.add(new ColorEntry("SkyBlue", 135, 206, 235));
		colorEntries.add(new ColorEntry("SlateBlue", 106, 90, 205));
		colorEntries.add(new ColorEntry("SlateGray", 112, 128, 144));
		colorEntries.add(new ColorEntry("Snow", 255, 250, 250));
		colorEntries.add(new ColorEntry("SpringGreen", 0, 255, 127));
		colorEntries.add(new ColorEntry("SteelBlue", 70, 130, 180));
		colorEntries.add(new ColorEntry("Tan", 210, 180, 140));
		colorEntries.add(new ColorEntry("Teal", 0, 128, 128));
		colorEntries.add(new ColorEntry("Thistle", 216, 191, 216));
		colorEntries.add(new ColorEntry("Tomato", 255, 99, 71));
		colorEntries.add(new ColorEntry("Turquoise", 64, 224, 208));
		colorEntries.add(new ColorEntry("Violet", 238, 130, 238));
		colorEntries.add(new ColorEntry("Wheat", 245, 222, 179));
		colorEntries.add(new ColorEntry("White", 255, 255, 255));
		colorEntries.add(new ColorEntry("WhiteSmoke", 245, 245, 245));
		colorEntries.add(new ColorEntry("Yellow", 255, 255, 0));
		colorEntries.add(new ColorEntry("YellowGreen", 154, 205, 50));
		
		// Keep new names in alphabetical order so the list stays sorted.
		return colorEntries;
	}
	
	/**
	 * This is an inner, non-static class, so every instance holds a reference to a ColorPalette.
	 * Code outside the palette must create one with palette.new ColorEntry(...).
	 */
	public class ColorEntry
	{
		/**
		 * The fields are public and writable, and nothing checks their range. Values outside 0 to
		 * 255 are stored as given.
		 */
		public int red;
		public int green;
		public int blue;
		public String name;

		/**
		 * The argument order is the name first, then red, green and blue.
		 */
		public ColorEntry(String colorName, int r, int g, int b)
		{
			red = r;
			green = g;
			blue = b;
			name=colorName;
		}
	}
}
