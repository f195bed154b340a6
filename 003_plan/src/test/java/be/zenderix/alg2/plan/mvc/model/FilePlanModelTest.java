/*
 * Tests FilePlanModel against a JUnit temporary folder: drawing walls and exits, the distance and
 * nearest-exit grids, the path to an exit, and saving and reloading plans by name. Every test
 * except the error test gets its model from plan(), which starts from a fresh square plan of the
 * given side. The persistence test uses two models over one folder, so a plan written by one is
 * read back by the other.
 */
package be.zenderix.alg2.plan.mvc.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import be.zenderix.alg2.plan.mvc.concept.NonExistentPlanException;
import be.zenderix.alg2.plan.mvc.concept.PersistenceException;

import java.awt.Point;
import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FilePlanModelTest {

  @TempDir
  File dossier;

  /**
   * Gives a test a model over its own temporary folder, holding a new plan whose side is taille.
   */
  private FilePlanModel plan(int taille) {
    FilePlanModel model = new FilePlanModel(dossier);
    model.setNewPlan(taille);
    return model;
  }

  @Test
  void dessineMursEtSorties() {
    FilePlanModel model = plan(6);
    // A new plan has walls on all four borders: for side 6, that is rows 0 and 5 and columns 0 and
    // 5.
    for (int i = 0; i < 6; i++) {
      assertTrue(model.isWall(0, i) && model.isWall(5, i) && model.isWall(i, 0) && model.isWall(i, 5));
    }
    model.addWall(2, 2);
    assertTrue(model.isWall(2, 2));
    model.removeWall(2, 2);
    assertFalse(model.isWall(2, 2));

    // numérotées dans le sens des aiguilles d'une montre à partir de (0,0)
    assertTrue(model.addExit(0, 0));
    assertTrue(model.addExit(3, 0));
    assertTrue(model.addExit(5, 2));
    assertTrue(model.addExit(2, 5));
    assertTrue(model.addExit(0, 3));
    // Numbers follow clockwise order from (0,0), not the order of the addExit calls: (3,0) was
    // added second but comes last going up the left side, so it gets 4.
    int[][] ordre = {{0, 0}, {0, 3}, {2, 5}, {5, 2}, {3, 0}};
    for (int num = 0; num < ordre.length; num++) {
      assertEquals(num, model.getExitAt(ordre[num][0], ordre[num][1]).getNum());
    }
    // An exit cell is no longer a wall, even though it sits on the walled border.
    assertFalse(model.isWall(0, 3));

    model.removeExit(2, 5);
    assertFalse(model.isExit(2, 5));
    assertTrue(model.isWall(2, 5));
    // Removing exit 2 at (2,5) renumbers the exits after it, so (5,2) drops from 3 to 2, and the
    // freed border cell becomes a wall again.
    assertEquals(2, model.getExitAt(5, 2).getNum());

    // au plus huit sorties
    assertTrue(model.addExit(0, 1) && model.addExit(0, 2) && model.addExit(0, 4) && model.addExit(1, 5));
    // Four exits remain after the removal, so four more reach MAXIMUM_EXITS, which the last
    // assertion ties to eight; the ninth is refused and leaves no exit behind.
    assertFalse(model.addExit(3, 5));
    assertFalse(model.isExit(3, 5));
    assertEquals(AbstractPlanModel.MAXIMUM_EXITS, model.getPlan().getExits().size());
  }

  @Test
  void calculeLesDistances() {
    FilePlanModel model = plan(6);
    model.addExit(0, 1);
    model.addExit(5, 4);
    assertEquals(0, model.getDistance(0, 1));
    // (2,1) is two steps below the exit at (0,1) and is credited to exit 0, while (3,4) is nearer
    // to exit 1 at (5,4).
    assertEquals(2, model.getDistance(2, 1));
    assertEquals(0, model.getExitNums()[2][1]);
    assertEquals(1, model.getExitNums()[3][4]);

    // un mur oblige à faire le tour
    model.removeExit(5, 4);
    model.addWall(2, 1);
    model.addWall(2, 2);
    model.addWall(2, 3);
    // With row 2 walled at columns 1 to 3, the shortest route from (3,1) goes right to (3,4), up
    // through (2,4) to (1,4), left to (1,1), then up to (0,1): nine steps.
    assertEquals(9, model.getDistance(3, 1));

    // plus aucun passage : la case reste inaccessible
    model.addWall(2, 4);
    // Walling (2,4) closes row 2, so (3,1) is cut off from the only exit and gets this fixed value
    // instead of a real distance.
    assertEquals(99999999, model.getDistance(3, 1));
  }

  @Test
  void trouveLeChemin() {
    FilePlanModel model = plan(6);
    model.addExit(0, 1);
    model.addWall(2, 1);
    model.addWall(2, 2);
    model.addWall(2, 3);

    List<Point> chemin = model.pathFrom(3, 1);
    assertEquals(new Point(3, 1), chemin.get(0));
    assertEquals(new Point(0, 1), chemin.get(chemin.size() - 1));
    // The same walls as above give nine steps, so ten points counting both ends, and each step
    // must reach a neighbour whose distance is one less.
    assertEquals(10, chemin.size());
    for (int i = 1; i < chemin.size(); i++) {
      Point a = chemin.get(i - 1);
      Point b = chemin.get(i);
      assertEquals(1, Math.abs(a.x - b.x) + Math.abs(a.y - b.y));
      assertEquals(model.getDistance(a.x, a.y) - 1, model.getDistance(b.x, b.y));
    }
    // A wall cell has no path to any exit.
    assertNull(model.pathFrom(2, 2));
  }

  @Test
  void enregistreEtRelitUnPlan() throws Exception {
    FilePlanModel model = plan(6);
    model.addExit(0, 2);
    model.addWall(2, 2);
    model.savePlan("bureau");
    assertEquals("bureau", model.getNomPlan());

    FilePlanModel autre = new FilePlanModel(dossier);
    autre.loadPlan("bureau");
    assertEquals("bureau", autre.getNomPlan());
    // Walls, exits and distances must survive writing and reading; (1,2) is one step from the exit
    // at (0,2).
    assertArrayEquals(model.getPlan().getWalls(), autre.getPlan().getWalls());
    assertEquals(model.getPlan().getExits(), autre.getPlan().getExits());
    assertEquals(1, autre.getDistance(1, 2));

    // savePlan() enregistre sous le nom courant
    model.addWall(3, 3);
    // The save without a parameter reuses the name set by savePlan("bureau") and overwrites the
    // same file, which the reload confirms.
    model.savePlan();
    autre.loadPlan("bureau");
    assertTrue(autre.isWall(3, 3));
  }

  @Test
  void signaleLesErreursDePersistance() throws Exception {
    FilePlanModel model = new FilePlanModel(dossier);
    assertThrows(NonExistentPlanException.class, () -> model.loadPlan("inconnu"));
    // On a fresh model, before any name is given, savePlan() must raise PersistenceException.
    assertThrows(PersistenceException.class, model::savePlan);

    // le dossier est un fichier : l'écriture échoue
    File fichier = new File(dossier, "fichier");
    fichier.createNewFile();
    // A plain file as the plan folder makes mkdirs return false, which is ignored, and opening the
    // output stream then fails; that IOException reaches the caller as PersistenceException.
    assertThrows(PersistenceException.class, () -> new FilePlanModel(fichier).savePlan("bureau"));
  }
}
