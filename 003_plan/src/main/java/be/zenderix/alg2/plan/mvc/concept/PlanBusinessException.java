/*
 * Plain checked exception with an optional message, like its sibling exceptions.
 */
package be.zenderix.alg2.plan.mvc.concept;

public class PlanBusinessException extends Exception {
  public PlanBusinessException() {
  }

  public PlanBusinessException(String msg) {
    super(msg);
  }
}
