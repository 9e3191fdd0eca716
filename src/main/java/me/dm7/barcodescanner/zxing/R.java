package me.dm7.barcodescanner.zxing;

public final class R {

    public static final class color {
        public static final int viewfinder_border = 2131624113;
        public static final int viewfinder_laser = 2131624114;
        public static final int viewfinder_mask = 2131624115;
    }

    public static final class id {
        public static final int camera_preview = 2131755447;
        public static final int view_finder_view = 2131755448;
    }

    public static final class integer {
        public static final int viewfinder_border_length = 2131427328;
        public static final int viewfinder_border_width = 2131427329;
    }

    public static final class layout {
        public static final int merge_camera_preview_view_finder = 2130968768;
    }

}
