/*
 * Holds a square plan: its name, creation date, a wall matrix indexed [row][col], and its exit
 * list. One constructor wraps data that already exists and takes the size from the wall matrix.
 * The other builds an empty plan of a given side, enclosed by walls. The model edits the matrix
 * and the list through the getters.
 */
package be.zenderix.alg2.plan.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PlanDto extends EntiteDto<Integer> implements Serializable {

  private String name;
  private Date creationDate;

  private int size;
  private boolean[][] walls;

  private List<ExitDto> exits;

  public PlanDto(Integer id, String name, Date creationDate, boolean[][] walls,
                 List<ExitDto> exits) {
    this.id = id;
    this.name = name;
    this.creationDate = creationDate;
    this.walls = walls;
    this.exits = exits;
    // The size is the row count only, so walls must be square.
    this.size = walls.length;
  }

  /**
   * For nbRowCols 4, rows 0 and 3 and columns 0 and 3 are walls, which leaves a 2x2 open interior.
   * The name and date stay null.
   */
  public PlanDto(int nbRowCols) {
    size = nbRowCols;
    exits = new ArrayList<ExitDto>();

    walls = new boolean[size][size];

    // Initialiser avec des murs sur les bords du plan
    for (int col = 0; col < size; col++) {
      walls[0][col] = true;
      walls[size - 1][col] = true;
    }

    // The first loop already filled rows 0 and size-1, so this loop covers only the rows between
    // them.
    for (int row = 1; row < size - 1; row++) {
      walls[row][0] = true;
      walls[row][size - 1] = true;
    }
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Date getCreationDate() {
    return creationDate;
  }

  public int getSize() {
    return size;
  }

  /**
   * Returns the stored array itself, so writes to it change this plan.
   */
  public boolean[][] getWalls() {
    return walls;
  }

  public List<ExitDto> getExits() {
    return exits;
  }
}
