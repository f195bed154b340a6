/*
 * Single-method listener that a PlanModel tells when its plan changed.
 */
package be.zenderix.alg2.plan.mvc.concept;

public interface PlanView {
  public void notifyChange();
}
