package be.zenderix.alg2.plan.mvc.view;

import be.zenderix.alg2.plan.mvc.concept.PlanModel;

import java.awt.event.ActionEvent;

/**
 * Grid view showing, in each open cell, its distance to the nearest exit in that exit's color.
 */
public class DistanceGridView extends AbstractGridView {

    /**
     * Constructs a new, not clickable, distance view for the given model.
     * @param model the given plan model
     */
    public DistanceGridView(PlanModel model) {
        super(model, false);
    }

    /**
     * Redraws the plan of the model, then its distances.
     */
    @Override
    public void notifyChange() {
        setPlan();
        setDistances();
        repaint();
    }

    /**
     * Never called: this view is not clickable.
     * @param ae the occurred action
     */
    @Override
    public void handleClick(ActionEvent ae) {
    }
}
