package zalnolor.googleservices;

public final class R {

    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f030000;
        public static final int activity_vertical_margin=0x7f030001;
    }
    public static final class drawable {
        public static final int app_banner=0x7f020000; 
        public static final int app_icon=0x7f020001; 
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f060000; 
    }
    public static final class string {
        public static final int app_id=0x7f040004; 
        public static final int app_misconfigured=0x7f040006; 
        public static final int app_name=0x7f040009; 
        public static final int gamehelper_app_misconfigured=0x7f040001; 
        public static final int gamehelper_license_failed=0x7f040002; 
        public static final int gamehelper_sign_in_failed=0x7f040000; 
        public static final int gamehelper_unknown_error=0x7f040003; 
        public static final int license_failed=0x7f040007; 
        public static final int sign_in_failed=0x7f040005; 
        public static final int unknown_error=0x7f040008; 
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    }
}
