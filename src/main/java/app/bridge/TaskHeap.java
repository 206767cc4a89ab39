package app.bridge;

import java.util.Arrays;

/**
 * Binary min-heap of tasks ordered by run time, 1-based.
 **/
class TaskHeap {

    /**
     * Slot 0 is unused. Node k has children 2k and 2k+1 and parent k >> 1, so node 3 has children
     * 6 and 7.
     */
    private ScheduledTask[] heap = new ScheduledTask[128];
    private int size = 0;

    private void siftDown(int k) {
        // (k << 1) > 0 stops the loop if the shift overflows int.
        while (k << 1 <= size && (k << 1) > 0) {
            int j = k << 1;
            // j < size means j + 1 exists, so the smaller child is picked.
            if (j < size && heap[j].runAt > heap[j + 1].runAt) {
                j++;
            }
            if (heap[k].runAt <= heap[j].runAt) {
                break;
            }
            ScheduledTask temp = heap[j];
            heap[j] = heap[k];
            heap[k] = temp;
            k = j;
        }
    }

    private void siftUp(int k) {
        while (k > 1 && heap[k >> 1].runAt > heap[k].runAt) {
            ScheduledTask tmp = heap[k >> 1];
            heap[k >> 1] = heap[k];
            heap[k] = tmp;
            k >>= 1;
        }
    }

    /**
     * Removes all elements from this heap.
     */
    void clear() {
        for (int i = 1; i <= size; i++) {
            heap[i] = null;
        }
        size = 0;
    }

    /**
     * Updates the runAt time of the element on top of the heap (smallest
     * element) and updates the tree.
     *
     * @param runAt
     *            The new runAt time for the top element of the heap
     */
    void updateTopTime(long runAt) {
        // The heap must not be empty.
        heap[1].runAt = runAt;
        siftDown(1);
    }

    void push(ScheduledTask h) {
        // Index size + 1 would fall outside the array, so it doubles: pushing the 128th task grows
        // it to 256.
        if (size + 1 == heap.length) {
            heap = Arrays.copyOf(heap, 2 * heap.length);
        }
        heap[++size] = h;
        siftUp(size);
    }

    ScheduledTask peek() {
        return heap[1];
    }

    boolean isEmpty() {
        return size == 0;
    }

    /**
     * The heap must not be empty.
     */
    void pop() {
        heap[1] = heap[size];
        heap[size--] = null;
        siftDown(1);
    }
}
