/*
 * Checks that the three grid views built by PlanFrame follow one FilePlanModel. A click in the
 * edit view changes the model and shows up in every view, the distance view labels and colors each
 * cell by its distance and nearest exit, and the path view draws and clears paths. Views are found
 * by type inside the frame's content pane and cells are reached by index, so each test depends on
 * the 6 by 6 plan set in frame().
 */
package be.zenderix.alg2.plan.mvc.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import be.zenderix.alg2.plan.mvc.model.FilePlanModel;

import java.awt.Component;
import java.awt.Container;
import java.io.File;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GridViewsTest {

    @TempDir
    File folder;

    private FilePlanModel model;
    private EditGridView edit;
    private DistanceGridView distances;
    private PathGridView path;

    /**
     * The model and the three views, as PlanFrame joins them.
     */
    @BeforeEach
    void frame() {
        model = new FilePlanModel(folder);
        PlanFrame frame = new PlanFrame(model);
        edit = view(frame.getContentPane(), EditGridView.class);
        distances = view(frame.getContentPane(), DistanceGridView.class);
        path = view(frame.getContentPane(), PathGridView.class);
        // The 6 here must match the row width used in cell().
        model.setNewPlan(6);
    }

    private static <V> V view(Container parent, Class<V> type) {
        for (Component c : parent.getComponents()) {
            // Depth-first search: a component that is not of the wanted type is searched as a
            // container, the first match in component order wins, and null means that branch held
            // no match.
            V found = type.isInstance(c) ? type.cast(c) : view((Container) c, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Cell cell(AbstractGridView view, int row, int col) {
        // Cells are in row-major order, so (row, col) is index row * 6 + col; for example, (2, 3)
        // is cell 15. This holds only for a 6 by 6 plan.
        return (Cell) view.getComponent(row * 6 + col);
    }

    @Test
    void editClickChangesTheModelAndEveryView() {
        cell(edit, 0, 3).doClick();
        assertTrue(model.isExit(0, 3));
        assertEquals(CellColor.EXIT_0, cell(edit, 0, 3).getColor());
        assertEquals("1", cell(edit, 0, 3).getText());
        // The exit added at (0,3) is exit 0, and (1,3), just below it, shows a distance of 1.
        assertEquals("1", cell(distances, 1, 3).getText());
        assertEquals(CellColor.EXIT_0, cell(path, 0, 3).getColor());

        cell(edit, 2, 2).doClick();
        assertTrue(model.isWall(2, 2));
        // A wall drawn in the edit view also shows up in the distance view.
        assertEquals(CellColor.WALL, cell(distances, 2, 2).getColor());
        cell(edit, 2, 2).doClick();
        assertFalse(model.isWall(2, 2));

        cell(edit, 0, 3).doClick();
        assertFalse(model.isExit(0, 3));
        // Removing the exit turns its border cell back into a wall in the path view too.
        assertEquals(CellColor.WALL, cell(path, 0, 3).getColor());
    }

    @Test
    void distanceViewShowsEachDistanceInItsExitColor() {
        model.addExit(0, 1);
        model.addExit(5, 4);
        for (int row = 1; row < 5; row++) {
            for (int col = 1; col < 5; col++) {
                // Only inner cells are checked: each label is the model's distance, and each color
                // is EXIT_ followed by that cell's nearest-exit number.
                assertEquals(String.valueOf(model.getDistance(row, col)), cell(distances, row, col).getText());
                assertEquals(CellColor.valueOf("EXIT_" + model.getExitNums()[row][col]),
                        cell(distances, row, col).getColor());
            }
        }
    }

    @Test
    void pathViewColorsThePathToTheNearestExit() {
        model.addExit(0, 3);
        model.addExit(5, 1);
        cell(path, 2, 3).doClick();
        assertEquals(CellColor.EXIT_0, cell(path, 2, 3).getColor());
        // From (2,3) the nearest exit is (0,3), exit 0, so the path passes through (1,3), labeled
        // 1.
        assertEquals("1", cell(path, 1, 3).getText());
        assertEquals(CellColor.EXIT_0, cell(path, 1, 3).getColor());

        // the next click clears the last path
        cell(path, 4, 1).doClick();
        assertEquals(CellColor.EMPTY, cell(path, 2, 3).getColor());
        // (4,1) is next to exit 1 at (5,1), so its path takes that exit's color.
        assertEquals(CellColor.EXIT_1, cell(path, 4, 1).getColor());

        // a plan set through setPlan() does not inherit the old path: its exit at (1, 3), where the
        // old path passed, keeps its label
        cell(path, 2, 3).doClick();
        FilePlanModel other = new FilePlanModel(folder);
        other.setNewPlan(4);
        other.addExit(1, 3);
        path.setModel(other);
        path.setPlan();
        ((Cell) path.getComponent(4 + 1)).doClick();
        // In the 4 by 4 plan the row width is 4, so component 4 + 1 is cell (1,1) and 4 + 3 is the
        // exit cell (1,3).
        assertEquals("1", ((Cell) path.getComponent(4 + 3)).getText());
        assertEquals(CellColor.EXIT_0, ((Cell) path.getComponent(4 + 3)).getColor());
    }
}
