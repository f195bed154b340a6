package be.zenderix.alg2.plan.mvc.model;

import be.zenderix.alg2.plan.dto.ExitDto;
import be.zenderix.alg2.plan.dto.PlanDto;
import be.zenderix.alg2.plan.mvc.concept.NonExistentPlanException;
import be.zenderix.alg2.plan.mvc.concept.PersistenceException;
import be.zenderix.alg2.plan.mvc.concept.PlanModel;
import be.zenderix.alg2.plan.mvc.concept.PlanView;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractPlanModel implements PlanModel {

  public static final int MAXIMUM_EXITS = 8;
  /**
   * Stands for "unreachable". A cell that still holds it after setDistances has no path to any
   * exit.
   */
  private static final int BIG_NUMBER = 99999999;

  private PlanDto plan;

  // matrice des distances des cases aux sorties les plus proches.
  private int[][] distances;

  // matrice indiquant le numéro de la sortie la plus proche de
  // chaque case.
  private int[][] exitNums;

  /**
   * The distance arrays stay all zero until the first update, so getDistances reports 0 everywhere
   * before any edit.
   */
  public AbstractPlanModel(int nbRowCols) {
    plan = new PlanDto(nbRowCols);
    initArrays(nbRowCols);
  }

  public AbstractPlanModel() {
    this(12);
  }

  @Override
  public PlanDto getPlan() {
    return plan;
  }

  /**
   * Resizes the arrays to the new plan, recomputes distances and calls fire. A null plan skips all
   * of this.
   */
  public synchronized void setPlan(PlanDto plan) {
    this.plan = plan;
    update();
  }

  @Override
  public int[][] getDistances() {
    return distances;
  }

  @Override
  public int[][] getExitNums() {
    return exitNums;
  }

  // Indique si l'emplacement à row, col, est un mur.
  @Override
  public boolean isWall(int row, int col) {
    // No bounds check: an index outside the plan throws ArrayIndexOutOfBoundsException.
    return plan.getWalls()[row][col];
  }

  // Ajoute un mur, puis recalcule les distances.
  @Override
  public synchronized void addWall(int row, int col) {
    plan.getWalls()[row][col] = true;

    update();
  }

  // Enlève un mur, puis recalcule les distances.
  @Override
  public synchronized void removeWall(int row, int col) {
    plan.getWalls()[row][col] = false;

    update();
  }

  // Retourne la sortie à row, col. Retourne null si aucune sortie
  // à cet endroit.
  @Override
  public ExitDto getExitAt(int row, int col) {
    ExitDto exit = null;

    for (ExitDto currentExit : plan.getExits()) {
      if (currentExit.isAt(row, col)) {
        exit = currentExit;
        break;
      }
    }

    return exit;
  }

  // Indique si il y a une sortie à row, col.
  @Override
  public boolean isExit(int row, int col) {
    return (getExitAt(row, col) != null);
  }

  @Override
  public boolean isValid(int row, int col) {
    return (((row >= 0) && (row < plan.getSize())) && ((col >= 0) && (col < plan.getSize())));
  }

  // Indique si une sortie est valide à row, col. Une sortie est
  // valide si elle est en haut, en bas, à gauche ou à droite.
  @Override
  public boolean isValidExitLoc(int row, int col) {
    // Corners count as valid. This only tests for the border, not whether the cell lies inside the
    // plan.
    return ((row == 0) || (row == plan.getSize() - 1) || (col == 0) ||
            (col == plan.getSize() - 1));
  }

  @Override
  public synchronized boolean addExit(int row, int col) {
    boolean added = false;
    List<ExitDto> exits = plan.getExits();

    // Once MAXIMUM_EXITS exits exist, nothing changes and false is returned.
    if (exits.size() < MAXIMUM_EXITS) {
      int i = 0;

      // Prévoir où insérer la nouvelle sortie (sens des aiguilles d'une
      // montre en commençant par le coin 0,0).
      while (i < exits.size() && isAfter(row, col, exits.get(i).getLocation().x, exits.get(i).getLocation().y,
                     plan.getSize())) {
        i++;
      }
      // The number i is temporary; resetNums shifts every later exit up by one.
      exits.add(i, new ExitDto(i, row, col));

      // Ajuster les numéros de sorties.
      resetNums();

      // S'assurer qu'il n'y a pas de mur à cet endroit.
      plan.getWalls()[row][col] = false;

      update();

      added = true;
    }

    return added;
  }

  /**
   * True when (row, col) comes later clockwise than the element. With size 12, (5,11) is after
   * (0,3), and (11,2) is after (11,7).
   */
  private boolean isAfter(int row, int col, int elmtRow, int elmtCol, int size) {
    if (row == 0) {
      if (elmtRow == 0) {
        return col > elmtCol;
      } else {
        return false;
      }
    } else if (col == size - 1) {
      if (elmtCol == size - 1) {
        return row > elmtRow;
      } else {
        return elmtRow == 0;
      }
    } else if (row == size - 1) {
      if (elmtRow == size - 1) {
        return col < elmtCol;
      } else {
        return (elmtRow == 0) || (elmtCol == size - 1);
      }
    } else {
      // (0,0) est sur la ligne du haut, qui vient en premier.
      if ((elmtCol == 0) && (elmtRow > 0)) {
        return row < elmtRow;
      } else {
        return true;
      }
    }
  }

  /**
   * After this, each number equals the list index, so numbers follow the clockwise order.
   */
  private void resetNums() {
    List<ExitDto> exits = plan.getExits();

    for (int num = 0; num < exits.size(); num++) {
      exits.get(num).setNum(num);
    }
  }

  @Override
  public synchronized void removeExit(int row, int col) {
    // If no exit is here, the list is unchanged, but the cell still becomes a wall.
    plan.getExits().remove(getExitAt(row, col));

    // Ajuster les numéros de sorties.
    resetNums();

    // S'assurer qu'il y a un mur à cet endroit.
    plan.getWalls()[row][col] = true;

    update();
  }

  @Override
  public void display() {

    for (int row = 0; row < plan.getSize(); row++) {
      for (int col = 0; col < plan.getSize(); col++) {
        if (getExitAt(row, col) != null) {
          System.out.print("X");
        } else {
          if (isWall(row, col)) {
            System.out.print("*");
          } else {
            System.out.print(" ");
          }
        }
      }

      System.out.println();
    }
  }

  private void initArrays(int nbRowCols) {
    exitNums = new int[nbRowCols][nbRowCols];
    distances = new int[nbRowCols][nbRowCols];
  }

  /**
   * The arrays are reallocated so they match a plan whose size changed.
   */
  private void update() {
    // Faire le calcul des distances seulement si le plan existe.
    if (plan != null) {
      initArrays(plan.getSize());
      setDistances();

      fire();
    }
  }

  @Override
  public int getDistance(int r, int c) {
    return distances[r][c];
  }

  // Calcule les distances entre chaque case du plan et la sortie
  // la plus proche.
  private void setDistances() {
    List<ExitDto> exits = plan.getExits();
    resetDistances();

    // Voir chaque sortie.
    for (int i = 0; i < exits.size(); i++) {
      ExitDto exit = exits.get(i);
      Point loc = exit.getLocation();

      // Propager un calcul de distance autour de la sortie.
      propagateFrom(loc.x, loc.y, 0, exit.getNum());
    }
  }

  // Propage la nouvelle distance qui vient d'être calculée dans
  // toutes les directions.
  private void propagateFrom(int row, int col, int dist, int exitNum) {

    // Mettre à jour si dessous de la distance actuelle.
    if (dist < distances[row][col]) {
      distances[row][col] = dist;
      exitNums[row][col] = exitNum;
      int newDist = dist + 1;

      // Propager dans les 4 directions, si pas de mur.
      if ((row > 0) && (!isWall(row - 1, col))) {
        propagateFrom(row - 1, col, newDist, exitNum);
      }
      if ((row < plan.getSize() - 1) && (!isWall(row + 1, col))) {
        propagateFrom(row + 1, col, newDist, exitNum);
      }
      if ((col > 0) && (!isWall(row, col - 1))) {
        propagateFrom(row, col - 1, newDist, exitNum);
      }
      if ((col < plan.getSize() - 1) && (!isWall(row, col + 1))) {
        propagateFrom(row, col + 1, newDist, exitNum);
      }
    }
  }

  // Réinitialiser toutes les distances à "infini".
  private void resetDistances() {

    for (int row = 0; row < plan.getSize(); row++) {
      for (int col = 0; col < plan.getSize(); col++) {
        distances[row][col] = BIG_NUMBER;
      }
    }
  }

  @Override
  public List<Point> pathFrom(int row, int col) {
    List<Point> path = null;

    // Returns null for a wall cell. Otherwise the path starts at (row, col).
    if (!isWall(row, col)) {
      path = new ArrayList<Point>();
      pathFromRecur(row, col, path);
    }

    return path;
  }

  private void pathFromRecur(int row, int col, List<Point> path) {
    int dist = distances[row][col];
    path.add(new Point(row, col));

    // Stops at an exit (0). An unreachable cell yields a path holding only the start.
    if ((dist > 0) && (dist != BIG_NUMBER)) {
      int newRow = row;
      int newCol = col;

      // Neighbours are tried up, down, left, right. A later one wins only if it is strictly
      // smaller, and each step lowers the distance by one.
      if ((row > 0) && (distances[row - 1][col] < dist)) {
        newRow = row - 1;
        dist = distances[row - 1][col];
      }

      if ((row < plan.getSize() - 1) && (distances[row + 1][col] < dist)) {
        newRow = row + 1;
        dist = distances[row + 1][col];
      }

      if ((col > 0) && (distances[row][col - 1] < dist)) {
        newRow = row;
        newCol = col - 1;
        dist = distances[row][col - 1];
      }

      if ((col < plan.getSize() - 1) && (distances[row][col + 1] < dist)) {
        newRow = row;
        newCol = col + 1;
        dist = distances[row][col + 1];
      }

      pathFromRecur(newRow, newCol, path);
    }
  }

  @Override
  public String getNomPlan() {
    // Returns an empty string when there is no plan or no name.
    return ((plan != null) && (plan.getName() != null)) ? plan.getName() : "";
  }

  @Override
  public abstract void addPlanListener(PlanView listener);

  @Override
  public abstract void removePlanListener(PlanView listener);

  @Override
  public abstract void fire();

  @Override
  public abstract void setNewPlan(int nbRowCols);

  @Override
  public abstract void loadPlan(String nomPlan) throws NonExistentPlanException;

  @Override
  public abstract void savePlan(String nomPlan) throws PersistenceException;

  @Override
  public abstract void savePlan() throws PersistenceException;
}
