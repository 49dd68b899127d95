/*
 * Growable int buffer used in three ways, chosen by kind. Kind 0 holds primitive indices and keeps
 * the primitive type in size, which toString names through the ACTION_PAINT constants. Kinds 1 and
 * 2 are stacks filled by push, pushTriangle and pushQuad, and their capacity doubles when full.
 * sort orders the buffer as triples, by first value and then by second, and swap moves all three
 * values of a triple together.
 */
package app.geo.tiles;

import java.util.Arrays;

public final class PrimitiveList {
  public static final int ACTION_PAINT_POINTS = 0;
  public static final int ACTION_PAINT_LINES = 1;
  public static final int ACTION_PAINT_LINE_STRIP = 2;
  public static final int ACTION_PAINT_LINE_LOOP = 3;
  public static final int ACTION_PAINT_TRIANGLES = 4;
  public static final int ACTION_PAINT_TRI_STRIP = 5;
  public static final int ACTION_PAINT_TRI_FAN = 6;

  // 0: a primitive whose type is held in size (see toString); 1 and 2: plain int stacks
  public final int kind;
  public int[] data;
  public int size;

  public PrimitiveList(int size) {
    this.kind = 1;
    this.data = new int[size];
  }

  public PrimitiveList() {
    this.kind = 2;
    this.data = new int[10];
  }

  public PrimitiveList(int[] data, int size) {
    this.kind = 0;
    this.size = size;
    this.data = data;
  }

  /**
   * There is no underflow check: calling pop with size 0 throws ArrayIndexOutOfBoundsException.
   */
  public int pop() {
    return data[--size];
  }

  public void push(int value) {
    if (size >= data.length) {
      this.data = Arrays.copyOf(data, data.length * 2);
    }
    data[size++] = value;
  }

  /**
   * The first two arguments are stored offset by the third; for example, pushTriangle(1, 2, 10)
   * appends 11, 12, 10.
   */
  public void pushTriangle(int baseIndex1, int baseIndex2, int baseIndex3) {
    int i = size;
    if (i + 3 >= data.length) {
      this.data = Arrays.copyOf(data, data.length * 2);
    }
    data[i] = baseIndex1 + baseIndex3;
    data[i+1] = baseIndex2 + baseIndex3;
    data[i+2] = baseIndex3;
    size = i + 3;
  }

  public void pushQuad(int i0, int i1, int i2, int i3) {
    int i = this.size;
    if (i + 4 >= data.length) {
      this.data = Arrays.copyOf(data, data.length * 2);
    }
    data[i] = i0;
    data[i+1] = i1;
    data[i+2] = i2;
    data[i+3] = i3;
    size = i + 4;
  }

  /**
   * Quicksort over triples. left and right are indices of triple starts, and the last triple in
   * the range is the pivot. A triple goes before the pivot when its first value is smaller, or
   * equal with a second value no larger. For example, (2,5,x), (1,9,y), (2,3,z) sort to (1,9,y),
   * (2,3,z), (2,5,x).
   */
  public void sort(int left, int right) {
    if (left < right) {
      int pivot = right;
      int i = left - 3;
      for (int j = left; j < pivot; j += 3) {
        if (data[j] < data[pivot] ||
            (data[j] == data[pivot] &&
                data[j + 1] <= data[pivot + 1])) {
          i = i + 3;
          swap(i, j);
        }
      }
      // i now points at the first slot after the smaller triples, which is where the pivot triple
      // belongs.
      i = i + 3;
      swap(i, pivot);
      sort(left, i - 3);
      sort(i + 3, pivot);
    }
  }

  public void swap(int first, int second) {
    int t = data[first];
    data[first] = data[second];
    data[second] = t;

    t = data[first+1];
    data[first+1] = data[second+1];
    data[second+1] = t;

    t = data[first+2];
    data[first+2] = data[second+2];
    data[second+2] = t;
  }

  @Override
  public String toString() {
    switch (kind) {
      case 0: {
        StringBuffer buffer = new StringBuffer();
        switch (size) {
          case ACTION_PAINT_POINTS:
            buffer.append("Points");
            break;
          case ACTION_PAINT_LINES:
            buffer.append("Lines");
            break;
          case ACTION_PAINT_LINE_STRIP:
            buffer.append("Line-strip");
            break;
          case ACTION_PAINT_LINE_LOOP:
            buffer.append("Line-loop");
            break;
          case ACTION_PAINT_TRIANGLES:
            buffer.append("Triangles");
            break;
          case ACTION_PAINT_TRI_STRIP:
            buffer.append("Tri-strip");
            break;
          case ACTION_PAINT_TRI_FAN:
            buffer.append("Tri-fan");
        }
        buffer.append('[');
        // The whole data array is printed, because size holds the type rather than a count.
        for (int i = 0, len = data.length; i < len; ++i) {
          buffer.append(data[i]);
          if (i + 1 < len) buffer.append(',');
        }
        buffer.append(']');
        return buffer.toString();
      }
      default:
        return super.toString();
    }
  }
}
