/*
 * Checked exception declared by both PlanModel.savePlan variants when saving a plan fails.
 */
package be.zenderix.alg2.plan.mvc.concept;

public class PersistenceException extends Exception {
  public PersistenceException() {
  }

  public PersistenceException(String msg) {
    super(msg);
  }
}
