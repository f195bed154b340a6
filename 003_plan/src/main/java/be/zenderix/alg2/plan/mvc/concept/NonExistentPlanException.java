/*
 * Checked exception declared by PlanModel.loadPlan when the named plan cannot be loaded.
 */
package be.zenderix.alg2.plan.mvc.concept;

public class NonExistentPlanException extends Exception {
  public NonExistentPlanException() {
  }

  public NonExistentPlanException(String msg) {
    super(msg);
  }
}
