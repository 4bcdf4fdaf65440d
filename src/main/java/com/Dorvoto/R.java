package com.Dorvoto;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int gnt_template_type = 2130969116;
        public static int hideIfNoSpace = 2130969144;
        public static int isHeadline = 2130969188;

        private attr() {
        }
    }

    public static final class color {
        public static int body = 2131099715;
        public static int button = 2131099729;
        public static int button_text = 2131099732;
        public static int color_sponser_bg = 2131099741;
        public static int gnt_ad_green = 2131099805;
        public static int gnt_black = 2131099806;
        public static int gnt_blue = 2131099807;
        public static int gnt_gray = 2131099808;
        public static int gnt_green = 2131099809;
        public static int gnt_outline = 2131099810;
        public static int gnt_red = 2131099811;
        public static int gnt_test_background_color = 2131099812;
        public static int gnt_test_background_color_2 = 2131099813;
        public static int gnt_white = 2131099814;
        public static int headline = 2131099818;
        public static int nb_adAttribution_bg = 2131100547;
        public static int nb_adAttribution_txt = 2131100548;
        public static int nb_background = 2131100549;
        public static int nb_body = 2131100550;
        public static int nb_cta = 2131100551;
        public static int nb_cta_txt = 2131100552;
        public static int nb_headline = 2131100553;
        public static int nb_ratingbar = 2131100554;

        private color() {
        }
    }

    public static final class dimen {
        public static int default_cta_txt_size = 2131165311;
        public static int default_headline_txt_size = 2131165316;
        public static int gnb_btn_width_max = 2131165375;
        public static int gnb_txt_btn_max_size = 2131165376;
        public static int gnb_txt_btn_min_size = 2131165377;
        public static int gnbt_ddefault_headline_txt_size = 2131165378;
        public static int gnbt_default_height = 2131165379;
        public static int gnt_ad_indicator_bar_height = 2131165380;
        public static int gnt_ad_indicator_bottom_margin = 2131165381;
        public static int gnt_ad_indicator_height = 2131165382;
        public static int gnt_ad_indicator_text_size = 2131165383;
        public static int gnt_ad_indicator_top_margin = 2131165384;
        public static int gnt_ad_indicator_width = 2131165385;
        public static int gnt_btn_side_margin = 2131165386;
        public static int gnt_default_margin = 2131165387;
        public static int gnt_extra_large_margin = 2131165388;
        public static int gnt_large_text_size_large = 2131165389;
        public static int gnt_large_text_size_small = 2131165390;
        public static int gnt_media_view_weight = 2131165391;
        public static int gnt_medium_cta_button_height = 2131165392;
        public static int gnt_medium_template_bottom_weight = 2131165393;
        public static int gnt_medium_template_top_weight = 2131165394;
        public static int gnt_no_margin = 2131165395;
        public static int gnt_no_size = 2131165396;
        public static int gnt_small_cta_button_height = 2131165397;
        public static int gnt_small_margin = 2131165398;
        public static int gnt_text_row_weight = 2131165399;
        public static int gnt_text_size_large = 2131165400;
        public static int gnt_text_size_small = 2131165401;
        public static int n_default_height = 2131166058;
        public static int n_default_height_bottom = 2131166059;
        public static int nb_adAttribution_txt_size = 2131166060;
        public static int nb_ad_choices_size = 2131166061;
        public static int nb_body_txt_size = 2131166062;
        public static int nb_cta_corner_radius = 2131166063;
        public static int nb_cta_txt_size_max = 2131166064;
        public static int nb_cta_txt_size_min = 2131166065;
        public static int nb_cta_width_max = 2131166066;
        public static int nb_default_height = 2131166067;
        public static int nb_headline_txt_size = 2131166068;
        public static int nb_starRating_height = 2131166069;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int gnt_outline_shape = 2131231008;
        public static int gnt_rounded_corners_background = 2131231009;
        public static int gnt_rounded_corners_shape = 2131231010;

        private drawable() {
        }
    }

    public static final class id {
        public static int adAttribution = 2131427401;
        public static int adChoices = 2131427402;
        public static int ad_attribution = 2131427405;
        public static int ad_media = 2131427411;
        public static int ad_notification_view = 2131427412;
        public static int ad_option_view = 2131427413;
        public static int ad_price = 2131427415;
        public static int ad_store = 2131427416;
        public static int advertiser = 2131427422;
        public static int background = 2131427461;
        public static int body = 2131427477;
        public static int body_text = 2131427478;
        public static int bottom = 2131427479;
        public static int bottomView = 2131427482;
        public static int bottom_view = 2131427488;
        public static int call_to_action = 2131427529;
        public static int content = 2131427574;
        public static int contentView = 2131427576;
        public static int cta = 2131427584;
        public static int cta_button = 2131427585;
        public static int guideline = 2131427734;
        public static int guideline2 = 2131427735;
        public static int headline = 2131427743;
        public static int icon = 2131427754;
        public static int icon_image_view = 2131427756;
        public static int layout_bottom = 2131427833;
        public static int layout_headline = 2131427836;
        public static int layout_middle = 2131427837;
        public static int layout_top = 2131427838;
        public static int ly_main = 2131427908;
        public static int main = 2131427917;
        public static int mediaView = 2131428131;
        public static int media_view = 2131428132;
        public static int middle = 2131428159;
        public static int middleView = 2131428160;
        public static int middle_icon = 2131428161;
        public static int native_ad_body = 2131428199;
        public static int native_ad_icon = 2131428200;
        public static int native_ad_media = 2131428201;
        public static int native_ad_sponsored_label = 2131428202;
        public static int native_ad_title = 2131428203;
        public static int native_ad_view = 2131428204;
        public static int primary = 2131428281;
        public static int primaryText = 2131428282;
        public static int primary_text = 2131428283;
        public static int rating_bar = 2131428292;
        public static int row_two = 2131428319;
        public static int secondary = 2131428346;
        public static int secondary_text = 2131428347;
        public static int space1 = 2131428379;
        public static int space2 = 2131428380;
        public static int starRating = 2131428394;
        public static int textView1 = 2131428433;
        public static int textView2 = 2131428434;
        public static int title_text_view = 2131428451;
        public static int top = 2131428454;

        private id() {
        }
    }

    public static final class layout {
        public static int admob_large = 2131623987;
        public static int admob_large_1 = 2131623988;
        public static int admob_large_2 = 2131623989;
        public static int admob_large_3 = 2131623990;
        public static int admob_medium_1 = 2131623991;
        public static int admob_medium_2 = 2131623992;
        public static int admob_medium_3 = 2131623993;
        public static int admob_medium_4 = 2131623994;
        public static int admob_native_1 = 2131623995;
        public static int admob_native_2 = 2131623996;
        public static int admob_native_21 = 2131623997;
        public static int admob_native_banner_1 = 2131623998;
        public static int admob_native_banner_2 = 2131623999;
        public static int admob_native_large = 2131624000;
        public static int admob_small = 2131624001;
        public static int admob_small_1 = 2131624002;
        public static int admob_small_1_1 = 2131624003;
        public static int admob_small_2 = 2131624004;
        public static int admob_small_3 = 2131624005;
        public static int admob_small_4 = 2131624006;
        public static int layout_maxnative_250 = 2131624079;
        public static int max_native_1 = 2131624102;
        public static int max_native_2 = 2131624103;
        public static int max_small_1 = 2131624115;

        private layout() {
        }
    }

    public static final class styleable {
        public static int CustomTextView_hideIfNoSpace = 0;
        public static int CustomTextView_isHeadline = 1;
        public static int TemplateView_gnt_template_type = 0;
        public static int[] CustomTextView = {2130969144, 2130969188};
        public static int[] TemplateView = {2130969116};

        private styleable() {
        }
    }
}
