package be.zenderix.alg2.plan.mvc.view;

import be.zenderix.alg2.plan.mvc.concept.PlanModel;

import java.awt.event.ActionEvent;

/**
 * Clickable grid view used to draw the plan: walls and exits.
 */
public class EditGridView extends AbstractGridView {

    /**
     * Constructs a new edit view for the given model.
     * @param model the given plan model
     */
    public EditGridView(PlanModel model) {
        super(model, true);
    }

    /**
     * Redraws the plan of the model.
     */
    @Override
    public void notifyChange() {
        setPlan();
        repaint();
    }

    /**
     * A click on an exit removes it; on another border cell it adds an exit; on an inner cell
     * it toggles the wall.
     * @param ae the occurred action
     */
    @Override
    public void handleClick(ActionEvent ae) {
        Cell cell = (Cell) ae.getSource();
        int row = cell.getRow();
        int col = cell.getCol();

        if (getModel().isExit(row, col)) {
            getModel().removeExit(row, col);
        } else if (getModel().isValidExitLoc(row, col)) {
            getModel().addExit(row, col);
        } else if (getModel().isWall(row, col)) {
            getModel().removeWall(row, col);
        } else {
            getModel().addWall(row, col);
        }
    }
}
