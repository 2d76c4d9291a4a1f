// Stand-in for the grid section of SuperSLiM (com.tonicartos.superslim, not served), under the
// names GroupedPhotoAdapter calls: the grid section id and the layout parameters an item of a
// sectioned list carries (header display, header margins, section layout, column width, the
// position of its section's header). No section layout manager is here to read them.
package com.tonicartos.superslim;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class b_2 {
    /** Id of the grid section layout. */
    public static final int j = 2;

    public static class a_2 extends RecyclerView.LayoutParams {
        /** Header display flags. */
        public static final int HEADER_INLINE = 1;
        public static final int HEADER_OVERLAY = 2;

        /** Header display flags (HEADER_INLINE, HEADER_OVERLAY). */
        public int f;
        /** The header's start and end margins are taken from the section's column width. */
        public boolean i;
        public boolean j;
        private int sectionLayout = d_2.c;
        private int columnWidth;
        private int firstPosition;

        public a_2(ViewGroup.LayoutParams source) {
            super(source);
        }

        public a_2(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        /** The given parameters as a sectioned list's item parameters. */
        public static a_2 x(ViewGroup.LayoutParams params) {
            if (params == null) {
                return new a_2(new ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
            }
            if (params instanceof a_2) {
                return (a_2) params;
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                return new a_2((ViewGroup.MarginLayoutParams) params);
            }
            return new a_2(params);
        }

        /** True when the header sits in line with the section's items. */
        public boolean n() {
            return (f & HEADER_INLINE) != 0;
        }

        /** True when the header is drawn over the section's items. */
        public boolean o() {
            return (f & HEADER_OVERLAY) != 0;
        }

        /** The section's layout: d_2.c (linear) or b_2.j (grid). */
        public void v(int sectionLayout) {
            this.sectionLayout = sectionLayout;
        }

        public void A(int columnWidth) {
            this.columnWidth = columnWidth;
        }

        /** Position of the section's header in the adapter. */
        public void u(int firstPosition) {
            this.firstPosition = firstPosition;
        }
    }
}
