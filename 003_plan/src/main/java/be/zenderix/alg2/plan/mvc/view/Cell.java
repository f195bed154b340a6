package be.zenderix.alg2.plan.mvc.view;

import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.border.LineBorder;

/**
 * JButton representing a single space in a plan. A cell keeps track of its row and column and has a property
 * regarding its current color based on CellColor.
 */
public class Cell extends JButton {
    private CellColor color = CellColor.EMPTY;
    private int row;
    private int col;

    /**
     * Constructs new Cell.
     */
    public Cell(int row, int col) {
        this.row = row;
        this.col = col;
        // The border uses the wall color so that grid lines stay visible between empty cells.
        setBorder(new LineBorder(CellColor.WALL.getColor()));
        // Without opacity the button may not paint its background color.
        setOpaque(true);
        setBackground(color.getColor());
        // A grid of size n prefers a square of 20 * n pixels.
        setPreferredSize(new Dimension(20, 20));
    }

    /**
     * Returns the current color of the cell.
     * @return the current color.
     */
    public CellColor getColor() {
        return color;
    }

    /**
     * Sets the current color of the cell (and modifies the background color accordingly).
     * @param color the new color
     */
    public void setColor(CellColor color) {
        // Kept in step with the background, because setPath() reads getColor() of the exit cell to
        // color a path.
        this.color = color;
        setBackground(color.getColor());
    }

    /**
     * Returns the column this Cell is situated in on the plan.
     * @return the column index
     */
    public int getCol() {
        return col;
    }

    /**
     * Returns the row this Cell is situated in on the plan.
     * @return the row index
     */
    public int getRow() {
        return row;
    }
}
