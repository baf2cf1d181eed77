package com.fenroria.auth;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int ic_biometric = 0x7f080191;

    public static final int ic_changedpassword = 0x7f0801a1;

    public static final int ic_delete_icon = 0x7f0801ad;

    public static final int ic_login_info = 0x7f080235;

    public static final int ic_otp = 0x7f08025c;

    public static final int ic_otp_success = 0x7f08025d;

    public static final int ic_password = 0x7f08025f;

    public static final int ic_set_pin_desc = 0x7f080282;

    public static final int ic_username = 0x7f0802c6;

    public static final int shape_pin_circle_button = 0x7f0804f6;

    public static final int shape_pin_circle_status = 0x7f0804f7;

    public static final int shape_pin_circle_status_fill = 0x7f0804f8;

    private drawable() {}
  }

  public static final class id {
    public static final int btnBiometric = 0x7f0a0120;

    public static final int btnLogin = 0x7f0a0127;

    public static final int btnOpenAccount = 0x7f0a0128;

    public static final int btnSubmit = 0x7f0a012c;

    public static final int btn_submit = 0x7f0a013c;

    public static final int cb_2fa_show_ui = 0x7f0a0182;

    public static final int cb_2fa_skip_ui = 0x7f0a0183;

    public static final int cb_show_2fa = 0x7f0a0184;

    public static final int cb_show_change_pass = 0x7f0a0185;

    public static final int cb_show_change_pin = 0x7f0a0186;

    public static final int changePasswordTitle = 0x7f0a0193;

    public static final int checkBoxRemember = 0x7f0a01a2;

    public static final int closeButton = 0x7f0a01b9;

    public static final int contact_info = 0x7f0a0229;

    public static final int content = 0x7f0a0238;

    public static final int create_password_condition_info = 0x7f0a0255;

    public static final int edtConfirmNewPassword = 0x7f0a02ea;

    public static final int edtNewPassword = 0x7f0a02f1;

    public static final int edtPassword = 0x7f0a02f2;

    public static final int edtUsername = 0x7f0a02fb;

    public static final int icon = 0x7f0a039e;

    public static final int imageView = 0x7f0a03b7;

    public static final int imvDescription = 0x7f0a03f4;

    public static final int indicator_dots = 0x7f0a0408;

    public static final int iv_file = 0x7f0a0466;

    public static final int layoutVerify = 0x7f0a04a6;

    public static final int login_ProgressBar = 0x7f0a052e;

    public static final int login_progressbar_background = 0x7f0a0533;

    public static final int pinTitle = 0x7f0a06a0;

    public static final int pin_lock_view = 0x7f0a06a2;

    public static final int pin_view_otp = 0x7f0a06a3;

    public static final int rememberTitle = 0x7f0a0819;

    public static final int signInTitle = 0x7f0a0913;

    public static final int toolbar = 0x7f0a0a98;

    public static final int toolbar_logo = 0x7f0a0a9b;

    public static final int tvDesc = 0x7f0a0b00;

    public static final int tvForgotPassword = 0x7f0a0b06;

    public static final int tvInformationCall = 0x7f0a0b0f;

    public static final int tvVersion = 0x7f0a0b3d;

    public static final int tv_currentPassword = 0x7f0a0b42;

    public static final int tv_desc_login_success = 0x7f0a0b43;

    public static final int tv_newPassword = 0x7f0a0b4d;

    public static final int tv_password_condition_title = 0x7f0a0b4f;

    public static final int tv_password_condition_title2 = 0x7f0a0b50;

    public static final int tv_register = 0x7f0a0b59;

    public static final int tv_resend = 0x7f0a0b5a;

    public static final int tv_resend_cantclick = 0x7f0a0b5b;

    public static final int tv_resend_countdown = 0x7f0a0b5c;

    public static final int tv_title_success = 0x7f0a0b66;

    public static final int tv_title_verify = 0x7f0a0b67;

    public static final int tvconfirmPassword = 0x7f0a0b74;

    private id() {}
  }

  public static final class layout {
    public static final int activity_change_password = 0x7f0d002e;

    public static final int activity_dev_mode = 0x7f0d0040;

    public static final int activity_inquiry_pin = 0x7f0d004e;

    public static final int activity_login = 0x7f0d005d;

    public static final int activity_otp = 0x7f0d0072;

    public static final int activity_otpsuccess = 0x7f0d0073;

    public static final int activity_password_change_success = 0x7f0d0074;

    public static final int activity_set_pin_desc = 0x7f0d0087;

    public static final int dialog_ks_maintenance_page = 0x7f0d00db;

    private layout() {}
  }

  public static final class string {
    public static final int In_label = 0x7f13013d;

    public static final int account_already_open = 0x7f130348;

    public static final int bio_auth = 0x7f130387;

    public static final int bio_cancel = 0x7f130388;

    public static final int bio_instruction = 0x7f130389;

    public static final int cant_process_please_reset_pin = 0x7f1303b0;

    public static final int change_password = 0x7f1303b4;

    public static final int change_password_successfully_description = 0x7f1303b5;

    public static final int change_password_successfully_title = 0x7f1303b6;

    public static final int change_password_title = 0x7f1303b7;

    public static final int change_pin = 0x7f1303b9;

    public static final int change_pwd_validate = 0x7f1303ba;

    public static final int close_maintenance_dialog = 0x7f1303c7;

    public static final int confirm_new_password = 0x7f13043c;

    public static final int confirm_otp = 0x7f13043e;

    public static final int confirm_password = 0x7f13043f;

    public static final int confirm_pin = 0x7f130442;

    public static final int consecutive_invalid_login = 0x7f130445;

    public static final int contact_info = 0x7f130446;

    public static final int contact_info_title = 0x7f130447;

    public static final int create_password_condition_info = 0x7f130455;

    public static final int creating_ks_password_condition_description = 0x7f130456;

    public static final int creating_ks_password_condition_title = 0x7f130457;

    public static final int current_password = 0x7f13045b;

    public static final int error_30005 = 0x7f130491;

    public static final int field_must_not_empty = 0x7f1304b3;

    public static final int fill_in_confirm_pwd = 0x7f1304b6;

    public static final int fill_in_current_and_new_pwd = 0x7f1304b7;

    public static final int fill_in_current_pwd = 0x7f1304b8;

    public static final int fill_in_new_pwd = 0x7f1304b9;

    public static final int for_more_information_detail = 0x7f1304d3;

    public static final int for_more_information_title = 0x7f1304d4;

    public static final int for_more_questions_or_assistances_detail = 0x7f1304d5;

    public static final int for_more_questions_or_assistances_title = 0x7f1304d6;

    public static final int forgot_password = 0x7f1304d7;

    public static final int hide_banner = 0x7f1304f8;

    public static final int id_not_pass_2fa = 0x7f130507;

    public static final int invalid_current_password = 0x7f130517;

    public static final int invalid_otp = 0x7f130518;

    public static final int invalid_pin = 0x7f130519;

    public static final int invalid_user_password = 0x7f13051a;

    public static final int invalid_user_password_10001 = 0x7f13051b;

    public static final int label_set_pin_description = 0x7f13052f;

    public static final int label_sign_in_description = 0x7f130530;

    public static final int log_in = 0x7f130540;

    public static final int login_description = 0x7f130545;

    public static final int login_error = 0x7f130546;

    public static final int login_error_099 = 0x7f130547;

    public static final int maximum_device = 0x7f130581;

    public static final int mobile_verification_label = 0x7f1305b8;

    public static final int more_information = 0x7f1305bc;

    public static final int new_password = 0x7f130615;

    public static final int new_pwd_and_confirm_new_pwd_mismatch = 0x7f130616;

    public static final int no_username = 0x7f13061f;

    public static final int open_new_account = 0x7f130645;

    public static final int otp_countdown = 0x7f13064c;

    public static final int otp_desc = 0x7f13064d;

    public static final int otp_expire = 0x7f13064e;

    public static final int otp_get_mobile_error = 0x7f13064f;

    public static final int password = 0x7f130653;

    public static final int password_046 = 0x7f130654;

    public static final int password_condition = 0x7f130655;

    public static final int password_does_contain_special_chars = 0x7f130656;

    public static final int password_does_not_contain_at_least_one_digit = 0x7f130657;

    public static final int password_does_not_contain_at_least_one_lowercase_letter = 0x7f130658;

    public static final int password_does_not_contain_at_least_one_uppercase_letter = 0x7f130659;

    public static final int password_invalid_pattern = 0x7f13065e;

    public static final int password_must_greater_8 = 0x7f13065f;

    public static final int password_must_lesser_20 = 0x7f130660;

    public static final int password_similar_old_password = 0x7f130661;

    public static final int pin_did_not_match = 0x7f130676;

    public static final int pin_lock = 0x7f130677;

    public static final int please_connect_network_using_cellular = 0x7f13067c;

    public static final int please_enter_password = 0x7f13067d;

    public static final int please_enter_username = 0x7f13067e;

    public static final int r2_10001 = 0x7f1306c0;

    public static final int r2_default = 0x7f1306c1;

    public static final int r2_error = 0x7f1306c2;

    public static final int remember = 0x7f1306df;

    public static final int resend_otp = 0x7f1306e7;

    public static final int systen_error_please_relogin = 0x7f130759;

    public static final int tel_1 = 0x7f13075c;

    public static final int tel_2 = 0x7f13075d;

    public static final int temp_password_exp = 0x7f130760;

    public static final int title_pin = 0x7f13079a;

    public static final int touch_id = 0x7f1307b5;

    public static final int unmatch_password_please_try_again = 0x7f1307c8;

    public static final int username = 0x7f1307d2;

    public static final int verification_oyp_success_label = 0x7f1307df;

    public static final int verification_title = 0x7f1307e0;

    private string() {}
  }
}
