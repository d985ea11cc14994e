// Stand-in for the engine's table: cells in rows, laid out top down within the table's size.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;
import java.util.List;

public class Table extends Group {
    /** A table cell. */
    public static class Cell {
        final Actor actor;
        boolean center;

        Cell(Actor actor) {
            this.actor = actor;
        }

        /** Centres the actor in its row. */
        public Cell b() {
            center = true;
            return this;
        }
    }

    private final List<List<Cell>> rows = new ArrayList<List<Cell>>();

    /** Adds a cell to the current row. */
    public Cell d(Actor actor) {
        if (rows.isEmpty()) {
            g_();
        }
        Cell cell = new Cell(actor);
        rows.get(rows.size() - 1).add(cell);
        b(actor);
        layout();
        return cell;
    }

    /** Starts a new row. */
    public void g_() {
        rows.add(new ArrayList<Cell>());
    }

    @Override
    public void c(float width, float height) {
        super.c(width, height);
        layout();
    }

    private void layout() {
        float top = f();
        for (List<Cell> row : rows) {
            float rowWidth = 0;
            float rowHeight = 0;
            for (Cell cell : row) {
                rowWidth += cell.actor.e();
                rowHeight = Math.max(rowHeight, cell.actor.f());
            }
            float x = 0;
            for (Cell cell : row) {
                float left = cell.center ? (e() - rowWidth) / 2 : 0;
                cell.actor.a(left + x, top - rowHeight);
                x += cell.actor.e();
            }
            top -= rowHeight;
        }
    }
}
