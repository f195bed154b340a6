package be.zenderix.alg2.plan.mvc.view;

import be.zenderix.alg2.plan.mvc.concept.PlanModel;
import be.zenderix.alg2.plan.mvc.concept.PlanView;

import javax.swing.JComponent;

public abstract class AbstractPlanView extends JComponent implements PlanView {
    private PlanModel model;

    /**
     * Unregisters from the old model first so it stops notifying this view. A null model leaves
     * the view unregistered.
     */
    public void setModel(PlanModel model) {
        if (this.model != null) this.model.removePlanListener(this);
        this.model = model;
        if (this.model != null) this.model.addPlanListener(this);
    }

    public PlanModel getModel() {
        return model;
    }

    @Override
    public void addNotify() {
        // Registers again with the model once the component is back in a container hierarchy, and
        // catches up with the changes made while it was out.
        super.addNotify();
        if (model != null) {
            model.removePlanListener(this);
            model.addPlanListener(this);
            notifyChange();
        }
    }

    @Override
    public void removeNotify() {
        // Stops model notifications once the component leaves its container hierarchy, until
        // addNotify(). The model reference itself is kept.
        super.removeNotify();
        if (model != null) model.removePlanListener(this);
    }
}
