/*
 * Describes one exit of a plan: its number and its grid cell, kept as a Point with the row in x
 * and the column in y. Equality and hashing both use the number and the cell.
 */
package be.zenderix.alg2.plan.dto;

import java.awt.Point;
import java.io.Serializable;

public class ExitDto extends EntiteDto<Integer> implements Serializable {
  private int num;
  private Point location;

  /**
   * Any negative argument throws before a field is set, so (0, 0, 5) is accepted and (0, -1, 5) is
   * not.
   */
  public ExitDto(int num, int row, int col) throws IllegalArgumentException {
    if ((num < 0) || (row < 0) || (col < 0)) {
      throw new IllegalArgumentException();
    }

    this.num = num;
    location = new Point(row, col);
  }

  public int getNum() {
    return num;
  }

  /**
   * Exit numbers can change: AbstractPlanModel renumbers every exit by its list position after
   * each add or remove.
   */
  public void setNum(int num) {
    this.num = num;
  }

  public Point getLocation() {
    return location;
  }

  public boolean isAt(int row, int col) {
    return ((location.x == row) && (location.y == col));
  }

  @Override
  public String toString() {
    return "sortie num&eacute;ro " + num;
  }

  @Override
  public int hashCode() {
    int hash = 7;
    hash = 23 * hash + this.num;
    hash = 23 * hash + (this.location != null ? this.location.hashCode() : 0);

    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof ExitDto)) {
      return false;
    } else {
      ExitDto e = (ExitDto) obj;
      // location is set by the only constructor and has no setter, so it is never null here.
      return ((e.num == this.num) && (e.location.equals(this.location)));
    }
  }
}
