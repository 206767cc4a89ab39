// Stand-in for MPAndroidChart's EntryXComparator (not served), under the short name the app uses:
// orders entries by x.
package f.d.a.a.i;

import com.github.mikephil.charting.data.Entry;

import java.util.Comparator;

public class b implements Comparator<Entry> {
    @Override
    public int compare(Entry entry1, Entry entry2) {
        return Float.compare(entry1.getX(), entry2.getX());
    }
}
