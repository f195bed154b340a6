package be.zenderix.alg2.plan.mvc.view;

import be.zenderix.alg2.plan.dto.ExitDto;
import be.zenderix.alg2.plan.dto.PlanDto;
import be.zenderix.alg2.plan.mvc.concept.PlanModel;

import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

/**
 * Abstract grid view of a building plan that holds the code shared by grid views.
 */
public abstract class AbstractGridView extends AbstractPlanView {

    private PlanModel model;
    private boolean clickable;
    /**
     * Cells of the last drawn path, without its final exit point. The next setPath() call repaints
     * them as empty or wall; setPlan() forgets them, since it rebuilds every cell.
     */
    List<Point> lastPath;

    /**
     * Constructs a new view for the given model. Whether this view is clickable or not,
     * is also provided as a parameter.
     * @param model the given plan model
     * @param clickable a flag that determines whether the view is clickable or not
     */
    public AbstractGridView(PlanModel model, boolean clickable) {
        // Set before setPlan(), because reset() reads this flag to decide whether each new cell
        // gets a click listener.
        this.clickable = clickable;
        // Registers this view with the model. It must run before setPlan(), which reads the plan
        // through getModel().
        setModel(model);
        setPlan();
    }

    /**
     * Returns whether this view is clickable or not.
     * @return whether this view is clickable or not
     */
    public boolean isClickable() {
        return clickable;
    }

    /**
     * Updates the view to align with the plan of the model.
     */
    public void setPlan() {
        // Order matters: reset() rebuilds every cell as EMPTY, then walls are painted, then exits.
        // An exit on a wall cell therefore shows its exit color.
        lastPath = null;
        reset();
        setWalls();
        setExits();
    }

    /**
     * Initializes the view and sets up the plan and its actual size.
     */
    private void reset() {
        if (getModel() != null) {
            PlanDto plan = getModel().getPlan();
            if (plan != null) {
                // Drops the previous cells and their listeners so that repeated calls don't stack
                // grids.
                removeAll();

                // Set up the plan itself
                int size = plan.getSize();

                // Change the layout grid
                setLayout(new GridLayout(size, size));

                // Add the cells to the grid
                for (int row = 0; row < size; row++) {
                    for (int col = 0; col < size; col++) {
                        Cell cell = new Cell(row, col);

                        // Add an ActionListener if this view is clickable
                        if (clickable) {
                            cell.addActionListener(new ActionListener() {
                                @Override
                                public void actionPerformed(ActionEvent ae) {
                                    handleClick(ae);
                                }
                            });
                        }

                        add(cell);
                    }
                }

                revalidate();
            }
        }
    }

    /**
     * Sets all walls in the view based on the plan dto.
     */
    private void setWalls() {
        if (getModel() != null) {
            PlanDto plan = getModel().getPlan();
            if (plan != null) {
                // Register all walls on the plan
                boolean[][] walls = plan.getWalls();
                int size = plan.getSize();
                for (int row = 0; row < size; row++) {
                    for (int col = 0; col < size; col++) {
                        if (walls[row][col]) {
                            Cell cell  = (Cell) getComponent(row * size + col);
                            cell.setColor(CellColor.WALL);
                        }
                    }
                }

                revalidate();
            }
        }
    }

    /**
     * Sets all exits in the view based on the plan dto.
     */
    private void setExits() {
        if (getModel() != null) {
            PlanDto plan = getModel().getPlan();
            if (plan != null) {
                // Register all exits on the plan
                List<ExitDto> exits = plan.getExits();
                int size = plan.getSize();
                for (int i = 0; i < exits.size(); i++) {
                    ExitDto exit = exits.get(i);
                    Point loc = exit.getLocation();
                    // Point x is the row and y is the column.
                    Cell cell = (Cell) getComponent(loc.x * size + loc.y);
                    // The label is one-based, so exit 0 is shown as "1".
                    cell.setText(String.valueOf(exit.getNum() + 1));
                    // Exit numbers must be 0 to 7. Any other number makes valueOf throw
                    // IllegalArgumentException.
                    cell.setColor(CellColor.valueOf("EXIT_" + exit.getNum()));
                }

                revalidate();
            }
        }
    }

    /**
     * Sets the distance and exit num information in each cell.
     */
    public void setDistances() {
        // With no exits, nothing is drawn.
        if (getModel() != null && getModel().getPlan() != null && !getModel().getPlan().getExits().isEmpty()) {
            PlanDto plan = getModel().getPlan();
            if (plan != null) {
                int[][] distances = getModel().getDistances();
                int[][] exitNums = getModel().getExitNums();
                int size = plan.getSize();

                // Update the distances on each space on the plan
                for (int row = 0; row < size; row++) {
                    for (int col = 0; col < size; col++) {
                        // Wall cells keep their wall color and get no distance.
                        if (!getModel().isWall(row, col)) {
                            Cell cell = (Cell) getComponent(row * size + col);
                            cell.setText(String.valueOf(distances[row][col]));
                            // Every non-wall cell needs an exit number from 0 to 7, or valueOf
                            // throws.
                            cell.setColor(CellColor.valueOf("EXIT_" + exitNums[row][col]));
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the path from the given starting location to an exit.
     * @param cell the given cell
     */
    public void setPath(Cell cell) {
        if (getModel() != null && cell != null && getModel().isValid(cell.getRow(), cell.getCol())) {
            int[][] distances = getModel().getDistances();
            int size = getModel().getPlan().getSize();

            // Reset the cells of the last path
            if (lastPath != null) {
                for (Point loc : lastPath) {
                    if (getModel().isValid(loc.x, loc.y)) {
                        Cell pathCell = (Cell) getComponent(loc.x * size + loc.y);
                        pathCell.setText("");
                        pathCell.setColor(getModel().isWall(loc.x, loc.y) ? CellColor.WALL : CellColor.EMPTY);
                    }
                }
            }

            // Determine the path from the clicked point
            lastPath = getModel().pathFrom(cell.getRow(),  cell.getCol());
            if (lastPath != null) {

                // Find the exit color
                Point exitLoc = lastPath.get(lastPath.size() - 1);
                CellColor pathColor = ((Cell) getComponent(exitLoc.x * size + exitLoc.y)).getColor();

                // Color the new path
                lastPath.remove(lastPath.size() - 1);
                for (Point loc : lastPath) {
                    Cell pathCell = (Cell) getComponent((loc.x * size + loc.y));
                    pathCell.setText(String.valueOf(distances[loc.x][loc.y]));
                    pathCell.setColor(pathColor);
                }
            }
        }
    }

    /**
     * Handles a click on a cell.
     * @param ae the occurred action
     */
    public abstract void handleClick(ActionEvent ae);
}
