// Stands in for the RecyclerView fast scroller (com.futuremind.recyclerfastscroll, not served): adapters that name sections.
package com.futuremind.recyclerviewfastscroll;

public interface SectionTitleProvider {
    /** The title shown in the scroller's bubble while the item at position is at the top. */
    String getSectionTitle(int position);
}
