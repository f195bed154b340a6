package be.zenderix.alg2.plan.mvc.view;

import java.awt.Color;

/**
 * The cells of the plans have different colors based on their status. E.g. a wall cell is one color and an
 * exit cell is another.
 */
public enum CellColor {
    /**
     * Views look these constants up by name as "EXIT_" + number. Renaming them breaks those
     * lookups, and only exit numbers 0 to 7 are supported.
     */
    EXIT_0(new Color(210,180,140)), // tan
    EXIT_1(new Color(72,209,204)), // mediumturquoise
    EXIT_2(new Color(176,196,222)), // lightsteelblue
    EXIT_3(new Color(176,224,230)), // powderblue
    EXIT_4(new Color(216,191,216)), // thistle
    EXIT_5(new Color(230,230,250)), // lavender
    EXIT_6(new Color(240,128,128)), // lightcoral
    EXIT_7(new Color(255,200,203)),
    /**
     * EMPTY and WALL are the colors restored when a path is cleared.
     */
    EMPTY(new Color(255,255,255)), // white
    WALL(new Color(76,76,76)); // dark gray

    private Color color;

    CellColor(Color color) {
        this.color = color;
    }

    /**
     * Returns the color object of the specific color.
     * @return the color object
     */
    public Color getColor() {
        return color;
    }
}
