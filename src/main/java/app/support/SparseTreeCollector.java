/*
 * Fills a SparseIntArray from cell id to value down a PoiGrid's level tree. For the starting cell
 * it copies the value of the nearest mapped ancestor when the cell has no value of its own. It
 * then finds the next level's cells whose parent is this cell and recurses into each one. Because
 * a cell is resolved before its children, each child's upward search finds that cell's value one
 * step up whenever the cell itself got one. Cells with no mapped ancestor stay unmapped.
 */
package app.support;

import android.util.SparseIntArray;

import map.gesture.GestureStrategy;
import app.poi.PoiCell;
import app.poi.PoiGrid;

public final class SparseTreeCollector extends GestureStrategy {
    public static void collectDescendants(PoiGrid grid, int cellIndex, int level, SparseIntArray result) {
        PoiCell cell = grid.cells[level][cellIndex];
        int id = cell.id;
        // an unmapped cell takes the value of its nearest mapped ancestor
        PoiCell parent = cell;
        // The loop climbs one parent per pass until an ancestor's id is found or the root is
        // passed. The found value is stored under the starting cell's id, not the ancestor's.
        while (result.indexOfKey(id) < 0) {
            parent = parent.parent;
            if (parent == null) {
                break;
            }
            cell = parent;
            int i = cell.id;
            int parentIdx = result.indexOfKey(i);
            if (parentIdx >= 0) {
                result.put(id, result.valueAt(parentIdx));
                break;
            }
        }

        PoiCell[][] cells = grid.cells;
        if (cells.length <= level) {
            throw new ArrayIndexOutOfBoundsException();
        }

        int childLevel = level + 1;
        int cellCount = cells.length;
        int[] childIndices;
        // Cells on the last level have no children, so the recursion stops there.
        if (childLevel == cellCount) {
            childIndices = new int[0];
        } else {
            // gather indices of the next level's cells whose parent is this cell, in chunks of 16
            PoiCell[] parentCells = cells[level];
            PoiCell parentCell = parentCells[cellIndex];
            PoiCell[] childCells = cells[childLevel];
            // Matches are collected in 16-int chunks. count>>4 selects the chunk and count&15 the
            // slot, and a new chunk is appended when the slot is 0. For example, 20 matches use 2
            // chunks, which are copied out as 16 plus 4 entries.
            int[][] buffer = new int[0][];
            int count = 0;
            int chunkSize = 16;
            int chunkMask = chunkSize - 1;
            int i = 0;
            while (true) {
                int length = childCells.length;
                if (i >= length) {
                    break;
                }
                PoiCell childParentCell = childCells[i];
                PoiCell childParentCell1 = childParentCell.parent;
                // A child with a null parent never matches, so root-level cells are never picked
                // as children.
                if (parentCell.equals(childParentCell1)) {
                    int countAfter = count + 1;
                    int offsetInChunk = count & chunkMask;
                    if (offsetInChunk == 0) {
                        int[][] bufferCur = buffer;
                        int currentChunkCount = bufferCur.length;
                        int[][] newBuffer = new int[currentChunkCount + 1][];
                        System.arraycopy((Object)bufferCur, 0, (Object)newBuffer, 0, currentChunkCount);
                        int[] newChunk = new int[chunkSize];
                        newBuffer[currentChunkCount] = newChunk;
                        buffer = newBuffer;
                    }
                    int[][] bufferCur = buffer;
                    int chunkIndex = count >> 4;
                    int[] chunk = bufferCur[chunkIndex];
                    chunk[offsetInChunk] = i;
                    count = countAfter;
                    buffer = bufferCur;
                }

                i++;
            }
            childIndices = new int[count];
            int fullChunks = count >> 4;
            int partialCount = count & chunkMask;
            int outputOffset = 0;
            int chunkNum = 0;
            while (chunkNum < fullChunks) {
                int[] chunk = buffer[chunkNum];
                System.arraycopy((Object)chunk, 0, (Object)childIndices, outputOffset, chunkSize);
                outputOffset += 16;
                ++chunkNum;
            }
            if (partialCount > 0) {
                int[] partialChunk = buffer[fullChunks];
                System.arraycopy((Object)partialChunk, 0, (Object)childIndices, outputOffset, partialCount);
            }
        }

        int childCount = childIndices.length;
        // Recursion depth is at most the number of levels below the start.
        for (int y = 0; y != childCount; ++y) {
            int childIndex = childIndices[y];
            SparseTreeCollector.collectDescendants(grid, childIndex, childLevel, result);
        }
    }

    /** Same as {@link #collectDescendants}, the name IconCache calls it by. */
    public static void collect(PoiGrid grid, int cellIndex, int level, SparseIntArray result) {
        collectDescendants(grid, cellIndex, level, result);
    }

    public SparseTreeCollector(int i) {
        super(i);
    }
}
