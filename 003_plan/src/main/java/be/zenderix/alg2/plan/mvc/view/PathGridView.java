package be.zenderix.alg2.plan.mvc.view;

import be.zenderix.alg2.plan.mvc.concept.PlanModel;

import java.awt.event.ActionEvent;

/**
 * Clickable grid view drawing the path from the clicked cell to its nearest exit.
 */
public class PathGridView extends AbstractGridView {

    /**
     * Constructs a new path view for the given model.
     * @param model the given plan model
     */
    public PathGridView(PlanModel model) {
        super(model, true);
    }

    /**
     * Redraws the plan of the model, without any path.
     */
    @Override
    public void notifyChange() {
        setPlan();
        repaint();
    }

    /**
     * Draws the path from the clicked cell to its nearest exit.
     * @param ae the occurred action
     */
    @Override
    public void handleClick(ActionEvent ae) {
        setPath((Cell) ae.getSource());
    }
}
