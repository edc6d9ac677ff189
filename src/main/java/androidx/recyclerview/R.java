package androidx.recyclerview;

public final class R {
  private R() {}

  public static final class attr {

    public static final int recyclerViewStyle = 2130903966;

    private attr() {}

    public static final int fastScrollEnabled = 2130903493;
    public static final int fastScrollHorizontalThumbDrawable = 2130903494;
    public static final int fastScrollHorizontalTrackDrawable = 2130903495;
    public static final int fastScrollVerticalThumbDrawable = 2130903496;
    public static final int fastScrollVerticalTrackDrawable = 2130903497;

    public static final int layoutManager = 2130903656;
    public static final int reverseLayout = 2130903972;
    public static final int spanCount = 2130904049;
    public static final int stackFromEnd = 2130904064;
  }

  public static final class dimen {

    private dimen() {}

    public static final int fastscroll_default_thickness = 2131099796;
    public static final int fastscroll_margin = 2131099797;
    public static final int fastscroll_minimum_range = 2131099798;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099806;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131099807;
    public static final int item_touch_helper_swipe_escape_velocity = 2131099808;
  }

  public static final class id {

    private id() {}

    public static final int item_touch_helper_previous_elevation = 2131230966;
  }

  /**
   * Attributes that can be used with a RecyclerView.
   */
  public static final class styleable {

    private styleable() {}

    public static final int[] RecyclerView =
        {
            0x010100c4, 0x010100eb, 0x010100f1, 0x7f0301c5,
            0x7f0301c6, 0x7f0301c7, 0x7f0301c8, 0x7f0301c9,
            0x7f030268, 0x7f0303a4, 0x7f0303f1, 0x7f030400
        };

    public static final int RecyclerView_android_clipToPadding = 1;
    public static final int RecyclerView_android_descendantFocusability = 2;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 3;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static final int RecyclerView_layoutManager = 8;
    public static final int RecyclerView_reverseLayout = 9;
    public static final int RecyclerView_spanCount = 10;
    public static final int RecyclerView_stackFromEnd = 11;
  }
}
