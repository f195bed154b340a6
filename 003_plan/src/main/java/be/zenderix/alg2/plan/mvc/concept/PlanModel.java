/*
 * Contract for a model that owns a PlanDto, edits its walls and exits, and exposes two per-cell
 * matrices: distance to the nearest exit and that exit's number. It also answers path queries
 * toward an exit. Views register through addPlanListener and learn of changes through fire.
 * Coordinates are (row, col) within the plan's square size.
 */
package be.zenderix.alg2.plan.mvc.concept;

import be.zenderix.alg2.plan.dto.ExitDto;
import be.zenderix.alg2.plan.dto.PlanDto;

import java.awt.Point;
import java.util.List;

public interface PlanModel {
  public PlanDto getPlan();

  public int[][] getDistances();

  public boolean isWall(int row, int col);

  public void addWall(int row, int col);

  public void removeWall(int row, int col);

  public ExitDto getExitAt(int row, int col);

  public boolean isExit(int row, int col);

  public boolean isValidExitLoc(int row, int col);

  public boolean isValid(int row, int col);

  /**
   * In AbstractPlanModel, this returns false once 8 exits exist and leaves the plan unchanged.
   */
  public boolean addExit(int row, int col);

  public void removeExit(int row, int col);

  public void display();

  public int getDistance(int row, int col);

  public int[][] getExitNums();

  /**
   * AbstractPlanModel returns null for a wall cell; for any other cell, it returns the cells
   * visited while stepping to ever smaller distances.
   */
  public List<Point> pathFrom(int row, int col);

  public String getNomPlan();

  public void addPlanListener(PlanView listener);

  public void removePlanListener(PlanView listener);

  public void fire();

  public void setNewPlan(int nbRowCols);

  public void loadPlan(String nomPlan) throws NonExistentPlanException;

  public void savePlan(String nomPlan) throws PersistenceException;

  public void savePlan() throws PersistenceException;
}
