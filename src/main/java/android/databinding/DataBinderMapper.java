/*
 * Translates between layout identifiers, layout tag strings and bindable-property indices for the
 * data binding runtime in the android.databinding package. getDataBinder takes a layout resource
 * id and a view and passes the view to the static bind method of that layout's binding class.
 * Those classes come from several feature packages, but every case is keyed through the single R
 * class imported from com.pelteza.idc. getLayoutId goes the other way, turning a tag string of the
 * form "layout/<name>_0" into that layout's resource id, with 0 meaning no match.
 * convertBrIdToString maps a small integer index to a property name held in a nested lookup array.
 * The class holds no instance state, so its methods need no call order and any instance gives the
 * same answers.
 */
package android.databinding;

import android.view.View;

import com.pelteza.Pelteza.databinding.ActivityAboutBinding;
import com.pelteza.Pelteza.databinding.ActivityAnnouncementCreateBinding;
import com.pelteza.Pelteza.databinding.ActivityChangePasswordBinding;
import com.pelteza.Pelteza.databinding.ActivityLoginBinding;
import com.pelteza.Pelteza.databinding.ActivityNewPollBinding;
import com.pelteza.Pelteza.databinding.ActivityPreSignupBinding;
import com.pelteza.Pelteza.databinding.ActivityProfileBinding;
import com.pelteza.Pelteza.databinding.ActivityProfileUpdateBinding;
import com.pelteza.Pelteza.databinding.ActivityRegistrationBinding;
import com.pelteza.Pelteza.databinding.ActivityRegistrationInfoBinding;
import com.pelteza.Pelteza.databinding.BottomSheetRewardDetailBinding;
import com.pelteza.Pelteza.databinding.DrawerHeaderBinding;
import com.pelteza.Pelteza.databinding.FragmentGameBinding;
import com.pelteza.Pelteza.databinding.ListItemAnnouncementBinding;
import com.pelteza.Pelteza.databinding.ListItemNotificationBinding;
import com.pelteza.Pelteza.databinding.ListItemPollOptionsBinding;
import com.pelteza.Pelteza.databinding.ListItemRewardBinding;
import com.pelteza.Pelteza.databinding.ListItemSpacesBinding;
import com.pelteza.auction.databinding.ActivityAuctionRulesBinding;
import com.pelteza.auction.databinding.FragmentBidBinding;
import com.pelteza.auction.databinding.FragmentItemBinding;
import com.pelteza.auction.databinding.ListItemAuctionItemBinding;
import com.pelteza.auction.databinding.ListItemAuctionLiveBinding;
import com.pelteza.auction.databinding.ListItemAuctionParticipantBinding;
import com.pelteza.auction.databinding.ListItemBidHistoryBinding;
import com.pelteza.auction.databinding.ListItemCommentBinding;
import com.pelteza.dashboard.databinding.ActivitySurveyCreateBinding;
import com.pelteza.dashboard.databinding.BottomSheetKpiCreateBinding;
import com.pelteza.dashboard.databinding.FragmentFeedbackBinding;
import com.pelteza.dashboard.databinding.ListItemKpiBinding;
import com.pelteza.dashboard.databinding.ListItemTeamMemberBinding;
import com.pelteza.directory.databinding.ListItemProfileBinding;
import com.pelteza.directory.databinding.ListItemTeamBinding;
import com.pelteza.event.databinding.ActivityEventCreateBinding;
import com.pelteza.event.databinding.ActivityEventDetailBinding;
import com.pelteza.event.databinding.ActivityEventEditBinding;
import com.pelteza.event.databinding.ListItemParticipantInfoBinding;
import com.pelteza.feeds.databinding.ActivityFeedCommentsBinding;
import com.pelteza.feeds.databinding.ActivityFeedReplyBinding;
import com.pelteza.feeds.databinding.ActivityUserLikesBinding;
import com.pelteza.feeds.databinding.DialogFeedAddUrlBinding;
import com.pelteza.feeds.databinding.ItemNewCommentBinding;
import com.pelteza.feeds.databinding.LayoutFeedPostBinding;
import com.pelteza.feeds.databinding.LayoutPollPostBinding;
import com.pelteza.feeds.databinding.ListItemCreatePollOptionBinding;
import com.pelteza.filerepository.databinding.ListItemRepoBinding;
import com.pelteza.filerepository.databinding.ListItemRepoDocumentBinding;
import com.pelteza.filerepository.databinding.ListItemRepoFolderBinding;
import com.pelteza.game.databinding.QuestionDialogBinding;
import com.pelteza.idc.R;
import com.pelteza.rewards.databinding.ActivityEarnCategoryBinding;
import com.pelteza.rewards.databinding.ActivityRedemptionItemBinding;
import com.pelteza.rewards.databinding.FragmentEarnBinding;
import com.pelteza.rewards.databinding.FragmentLeaderboardOverviewBinding;
import com.pelteza.rewards.databinding.ListItemLeaderboardBinding;
import com.pelteza.rewards.databinding.ListItemLeaderboardMemberBinding;
import com.pelteza.rewards.databinding.ListItemMyBadgeBinding;
import com.pelteza.rewards.databinding.ListItemRedemptionHistoryBinding;
import com.pelteza.rewards.databinding.ListItemRedemptionItemBinding;
import com.pelteza.rewards.databinding.ListItemUserPointsHistoryBinding;
import com.pelteza.rewards.databinding.ListItemUserPointsSummaryBinding;
import com.pelteza.survey.databinding.ActivityCommentFeedbackBinding;
import com.pelteza.survey.databinding.ActivityStartSurveyBinding;
import com.pelteza.survey.databinding.BottomSheetSurveyRejectOtherBinding;
import com.pelteza.survey.databinding.CustomRadiobtnBinding;
import com.pelteza.survey.databinding.InputSurveyFragmentBinding;
import com.pelteza.survey.databinding.ItemBottomViewBinding;
import com.pelteza.survey.databinding.ListItemMatrixBinding;
import com.pelteza.survey.databinding.ListItemRejectReasonBinding;
import com.pelteza.survey.databinding.ListItemSurveyBinding;
import com.pelteza.survey.databinding.ListItemSurveyFeedbackBinding;
import com.pelteza.survey.databinding.ListItemSurveyFeedbackDetailBinding;
import com.pelteza.survey.databinding.ListItemSurveyFeedbackDetailQuestionBinding;
import com.pelteza.survey.databinding.ListItemSurveyFeedbackQuestionBinding;
import com.pelteza.survey.databinding.MatrixSurveyFragmentBinding;
import com.pelteza.survey.databinding.SingleChoiceSurveyFragmentBinding;
import com.pelteza.survey.databinding.SingleChoiceTextFieldSurveyFragmentBinding;
import com.pelteza.survey.databinding.SurveyCreateBinding;
import com.pelteza.utils.databinding.ActivityProfileInfo1Binding;
import com.pelteza.utils.databinding.ActivityProfileInfoBinding;
import com.pelteza.utils.databinding.BottomSheetBadgeDetailBinding;
import com.pelteza.utils.databinding.ImageCropBinding;
import com.pelteza.utils.databinding.ListItemBadgeBinding;
import com.pelteza.utils.databinding.ListItemSelectIndividualBinding;
import com.pelteza.utils.databinding.ListItemSelectTeamBinding;
import com.pelteza.utils.databinding.ListItemSelectedUserBinding;
import com.pelteza.utils.databinding.RecyclerviewBindingActivityBinding;
import com.pelteza.utils.databinding.RecyclerviewbindingBinding;
import com.pelteza.utils.databinding.RecyclerviewbindingFastScrollerActivityBinding;
import com.pelteza.utils.databinding.RecyclerviewbindingFastScrollerBinding;
import com.pelteza.utils.databinding.StubBinding;
import com.pelteza.utils.databinding.ToolbarProfileBinding;
import com.pelteza.utils.databinding.ViewpagerTitleBinding;

/**
 * The class is package-private, so only code in android.databinding can name it. Its public
 * constructor and public getDataBinder are therefore still reachable only from that package.
 */
class DataBinderMapper {
    /**
     * Static, final and initialised with a literal, so this is a compile-time constant. Other
     * classes in the package can read the value 15 without creating an instance.
     */
    final static int TARGET_MIN_SDK = 15;
    /**
     * The constructor is empty and the class declares no instance fields, so every instance
     * behaves identically and holds nothing that could differ between callers.
     */
    public DataBinderMapper() {
    }

    /**
     * Resolves a binding for a view inflated from the layout with id layoutId. The switch picks
     * the binding class for that layout and returns whatever its static bind(view, component)
     * returns, passing both arguments through unchanged. Neither argument is checked here. An id
     * with no case drops out of the switch and yields null, so callers must treat null as "no
     * binding for this id". For example, R.layout.stub selects StubBinding.bind, while 0 or any id
     * outside the 92 cases returns null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each case label must be a distinct compile-time constant, so the R.layout fields used
        // here have to be constant ints. If two layouts shared an id, the duplicate labels would
        // stop compilation rather than one case silently shadowing the other.
        switch(layoutId) {
            // The cases are listed in alphabetical order of layout name, which only helps reading.
            // Every branch returns and no two labels are equal, so reordering cases cannot change
            // which binding a given id selects.
            case R.layout.activity_about:
                return ActivityAboutBinding.bind(view, component);
            case R.layout.activity_announcement_create:
                return ActivityAnnouncementCreateBinding.bind(view, component);
            // This binding class comes from the auction package, yet its id is read from the idc R
            // class like every other case. A layout only gets a case when its id is visible
            // through that one R class.
            case R.layout.activity_auction_rules:
                return ActivityAuctionRulesBinding.bind(view, component);
            case R.layout.activity_change_password:
                return ActivityChangePasswordBinding.bind(view, component);
            case R.layout.activity_comment_feedback:
                return ActivityCommentFeedbackBinding.bind(view, component);
            case R.layout.activity_earn_category:
                return ActivityEarnCategoryBinding.bind(view, component);
            case R.layout.activity_event_create:
                return ActivityEventCreateBinding.bind(view, component);
            case R.layout.activity_event_detail:
                return ActivityEventDetailBinding.bind(view, component);
            case R.layout.activity_event_edit:
                return ActivityEventEditBinding.bind(view, component);
            case R.layout.activity_feed_comments:
                return ActivityFeedCommentsBinding.bind(view, component);
            case R.layout.activity_feed_reply:
                return ActivityFeedReplyBinding.bind(view, component);
            case R.layout.activity_login:
                return ActivityLoginBinding.bind(view, component);
            case R.layout.activity_new_poll:
                return ActivityNewPollBinding.bind(view, component);
            case R.layout.activity_pre_signup:
                return ActivityPreSignupBinding.bind(view, component);
            case R.layout.activity_profile:
                return ActivityProfileBinding.bind(view, component);
            // activity_profile_info and activity_profile_info1 are separate layouts with separate
            // binding classes. Sending the wrong id here returns a binding of the other type, and
            // a caller's cast to the expected class would then fail.
            case R.layout.activity_profile_info:
                return ActivityProfileInfoBinding.bind(view, component);
            case R.layout.activity_profile_info1:
                return ActivityProfileInfo1Binding.bind(view, component);
            case R.layout.activity_profile_update:
                return ActivityProfileUpdateBinding.bind(view, component);
            case R.layout.activity_redemption_item:
                return ActivityRedemptionItemBinding.bind(view, component);
            case R.layout.activity_registration:
                return ActivityRegistrationBinding.bind(view, component);
            case R.layout.activity_registration_info:
                return ActivityRegistrationInfoBinding.bind(view, component);
            case R.layout.activity_start_survey:
                return ActivityStartSurveyBinding.bind(view, component);
            case R.layout.activity_survey_create:
                return ActivitySurveyCreateBinding.bind(view, component);
            case R.layout.activity_user_likes:
                return ActivityUserLikesBinding.bind(view, component);
            // Bottom sheets, dialogs, fragments and activities are all resolved the same way. The
            // mapper tells layouts apart only by id, not by what kind of screen inflates them.
            case R.layout.bottom_sheet_badge_detail:
                return BottomSheetBadgeDetailBinding.bind(view, component);
            case R.layout.bottom_sheet_kpi_create:
                return BottomSheetKpiCreateBinding.bind(view, component);
            case R.layout.bottom_sheet_reward_detail:
                return BottomSheetRewardDetailBinding.bind(view, component);
            case R.layout.bottom_sheet_survey_reject_other:
                return BottomSheetSurveyRejectOtherBinding.bind(view, component);
            // The result is typed only as ViewDataBinding. To reach a layout's own fields, such as
            // those of CustomRadiobtnBinding, a caller has to cast to the specific class that
            // matches the id it passed.
            case R.layout.custom_radiobtn:
                return CustomRadiobtnBinding.bind(view, component);
            case R.layout.dialog_feed_add_url:
                return DialogFeedAddUrlBinding.bind(view, component);
            case R.layout.drawer_header:
                return DrawerHeaderBinding.bind(view, component);
            case R.layout.fragment_bid:
                return FragmentBidBinding.bind(view, component);
            case R.layout.fragment_earn:
                return FragmentEarnBinding.bind(view, component);
            case R.layout.fragment_feedback:
                return FragmentFeedbackBinding.bind(view, component);
            case R.layout.fragment_game:
                return FragmentGameBinding.bind(view, component);
            case R.layout.fragment_item:
                return FragmentItemBinding.bind(view, component);
            case R.layout.fragment_leaderboard_overview:
                return FragmentLeaderboardOverviewBinding.bind(view, component);
            // The view passed must be the one inflated from the layout named in the case. The
            // mapper has no way to check this, because it looks only at layoutId and never
            // inspects the view.
            case R.layout.image_crop:
                return ImageCropBinding.bind(view, component);
            case R.layout.input_survey_fragment:
                return InputSurveyFragmentBinding.bind(view, component);
            case R.layout.item_bottom_view:
                return ItemBottomViewBinding.bind(view, component);
            case R.layout.item_new_comment:
                return ItemNewCommentBinding.bind(view, component);
            case R.layout.layout_feed_post:
                return LayoutFeedPostBinding.bind(view, component);
            case R.layout.layout_poll_post:
                return LayoutPollPostBinding.bind(view, component);
            // List row layouts go through the same call as full screens. An adapter row inflated
            // from list_item_announcement gets its ListItemAnnouncementBinding the same way an
            // activity layout gets its own.
            case R.layout.list_item_announcement:
                return ListItemAnnouncementBinding.bind(view, component);
            case R.layout.list_item_auction_item:
                return ListItemAuctionItemBinding.bind(view, component);
            case R.layout.list_item_auction_live:
                return ListItemAuctionLiveBinding.bind(view, component);
            case R.layout.list_item_auction_participant:
                return ListItemAuctionParticipantBinding.bind(view, component);
            case R.layout.list_item_badge:
                return ListItemBadgeBinding.bind(view, component);
            case R.layout.list_item_bid_history:
                return ListItemBidHistoryBinding.bind(view, component);
            case R.layout.list_item_comment:
                return ListItemCommentBinding.bind(view, component);
            case R.layout.list_item_create_poll_option:
                return ListItemCreatePollOptionBinding.bind(view, component);
            case R.layout.list_item_kpi:
                return ListItemKpiBinding.bind(view, component);
            case R.layout.list_item_leaderboard:
                return ListItemLeaderboardBinding.bind(view, component);
            case R.layout.list_item_leaderboard_member:
                return ListItemLeaderboardMemberBinding.bind(view, component);
            case R.layout.list_item_matrix:
                return ListItemMatrixBinding.bind(view, component);
            case R.layout.list_item_my_badge:
                return ListItemMyBadgeBinding.bind(view, component);
            case R.layout.list_item_notification:
                return ListItemNotificationBinding.bind(view, component);
            case R.layout.list_item_participant_info:
                return ListItemParticipantInfoBinding.bind(view, component);
            case R.layout.list_item_poll_options:
                return ListItemPollOptionsBinding.bind(view, component);
            case R.layout.list_item_profile:
                return ListItemProfileBinding.bind(view, component);
            case R.layout.list_item_redemption_history:
                return ListItemRedemptionHistoryBinding.bind(view, component);
            case R.layout.list_item_redemption_item:
                return ListItemRedemptionItemBinding.bind(view, component);
            case R.layout.list_item_reject_reason:
                return ListItemRejectReasonBinding.bind(view, component);
            case R.layout.list_item_repo:
                return ListItemRepoBinding.bind(view, component);
            case R.layout.list_item_repo_document:
                return ListItemRepoDocumentBinding.bind(view, component);
            case R.layout.list_item_repo_folder:
                return ListItemRepoFolderBinding.bind(view, component);
            case R.layout.list_item_reward:
                return ListItemRewardBinding.bind(view, component);
            case R.layout.list_item_select_individual:
                return ListItemSelectIndividualBinding.bind(view, component);
            case R.layout.list_item_select_team:
                return ListItemSelectTeamBinding.bind(view, component);
            case R.layout.list_item_selected_user:
                return ListItemSelectedUserBinding.bind(view, component);
            case R.layout.list_item_spaces:
                return ListItemSpacesBinding.bind(view, component);
            // The survey row, feedback and feedback-detail layouts below have similar names but
            // distinct ids and distinct binding classes. Each id returns only its own class.
            case R.layout.list_item_survey:
                return ListItemSurveyBinding.bind(view, component);
            case R.layout.list_item_survey_feedback:
                return ListItemSurveyFeedbackBinding.bind(view, component);
            case R.layout.list_item_survey_feedback_detail:
                return ListItemSurveyFeedbackDetailBinding.bind(view, component);
            case R.layout.list_item_survey_feedback_detail_question:
                return ListItemSurveyFeedbackDetailQuestionBinding.bind(view, component);
            case R.layout.list_item_survey_feedback_question:
                return ListItemSurveyFeedbackQuestionBinding.bind(view, component);
            case R.layout.list_item_team:
                return ListItemTeamBinding.bind(view, component);
            case R.layout.list_item_team_member:
                return ListItemTeamMemberBinding.bind(view, component);
            case R.layout.list_item_user_points_history:
                return ListItemUserPointsHistoryBinding.bind(view, component);
            case R.layout.list_item_user_points_summary:
                return ListItemUserPointsSummaryBinding.bind(view, component);
            // Survey fragment layouts such as matrix_survey_fragment bind like any other
            // single-view layout. The multi-view overload further down is not involved.
            case R.layout.matrix_survey_fragment:
                return MatrixSurveyFragmentBinding.bind(view, component);
            case R.layout.question_dialog:
                return QuestionDialogBinding.bind(view, component);
            // Four recycler-view layouts have near-identical names: recyclerview_binding_activity
            // has an underscore inside "recyclerview" and recyclerviewbinding does not. Because
            // their ids differ, each of the four maps to its own binding class.
            case R.layout.recyclerview_binding_activity:
                return RecyclerviewBindingActivityBinding.bind(view, component);
            case R.layout.recyclerviewbinding:
                return RecyclerviewbindingBinding.bind(view, component);
            case R.layout.recyclerviewbinding_fast_scroller:
                return RecyclerviewbindingFastScrollerBinding.bind(view, component);
            case R.layout.recyclerviewbinding_fast_scroller_activity:
                return RecyclerviewbindingFastScrollerActivityBinding.bind(view, component);
            case R.layout.single_choice_survey_fragment:
                return SingleChoiceSurveyFragmentBinding.bind(view, component);
            case R.layout.single_choice_text_field_survey_fragment:
                return SingleChoiceTextFieldSurveyFragmentBinding.bind(view, component);
            // The stub layout gets no special handling. It maps to StubBinding exactly as the
            // other layouts map to theirs.
            case R.layout.stub:
                return StubBinding.bind(view, component);
            case R.layout.survey_create:
                return SurveyCreateBinding.bind(view, component);
            case R.layout.toolbar_profile:
                return ToolbarProfileBinding.bind(view, component);
            // This is the last case. Adding a layout to the mapper means adding a label and return
            // here, plus a matching hash and string in getLayoutId if tag lookup should find it
            // too.
            case R.layout.viewpager_title:
                return ViewpagerTitleBinding.bind(view, component);
        }
        // Reached only when layoutId matched no case, since every case returns. Null is the single
        // not-found signal this method gives.
        return null;
    }

    /**
     * Overload for a layout whose binding spans several views. It returns null for every input
     * without reading views, component or layoutId. No layout is resolved through this path, and a
     * null or empty array makes no difference.
     */
    ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Callers of this overload receive null whatever layout id they pass, so they must not
        // assume a binding exists.
        return null;
    }

    /**
     * Maps a tag string back to its layout resource id. The tag's hash selects at most one case,
     * and inside that case equals against the exact expected text decides. Only a full match
     * returns an id; everything else ends at the final return 0. For example,
     * "layout/activity_login_0" yields R.layout.activity_login, while "layout/activity_login_1",
     * "activity_login" and "layout/activity_login_0 " with a trailing space all yield 0.
     */
    int getLayoutId(String tag) {
        // The null check must come before hashCode is called, because calling hashCode on null
        // would throw a NullPointerException.
        if (tag == null) {
            // 0 serves as "no layout". Android resource ids are never 0, so this value cannot be
            // confused with a real layout.
            return 0;
        }
        // Dispatch on the tag's hash, then confirm with equals to rule out collisions
        final int code = tag.hashCode();
        // The switch on an int hash replaces up to 92 string comparisons with one hash and at most
        // one equals call. String.hashCode is fully specified by the Java platform, so these case
        // values mean the same thing on every runtime. If a tag string is renamed, its hash label
        // must change with it; otherwise no tag can reach the renamed string.
        switch(code) {
            // Every case has the same shape: the hash picks the case, equals confirms the text,
            // and a mismatch breaks to the final return 0. The labels run in ascending numeric
            // order, which has no effect on the result.
            case -2115800301:  {
                // Two different strings can share a hash. This equals call is what rejects a tag
                // that only collides with this case's hash value.
                if(tag.equals("layout/activity_start_survey_0")) {
                    return R.layout.activity_start_survey;
                }
                // The break ends the switch for a colliding tag, so control never falls through
                // into the next case's check and goes straight to return 0.
                break;
            }
            case -2114681439:  {
                if(tag.equals("layout/activity_comment_feedback_0")) {
                    return R.layout.activity_comment_feedback;
                }
                break;
            }
            case -2101741413:  {
                if(tag.equals("layout/activity_profile_update_0")) {
                    return R.layout.activity_profile_update;
                }
                break;
            }
            case -2015055061:  {
                if(tag.equals("layout/recyclerviewbinding_fast_scroller_0")) {
                    return R.layout.recyclerviewbinding_fast_scroller;
                }
                break;
            }
            case -2004921470:  {
                if(tag.equals("layout/layout_feed_post_0")) {
                    return R.layout.layout_feed_post;
                }
                break;
            }
            case -2001513933:  {
                if(tag.equals("layout/list_item_create_poll_option_0")) {
                    return R.layout.list_item_create_poll_option;
                }
                break;
            }
            case -1933298402:  {
                if(tag.equals("layout/list_item_leaderboard_0")) {
                    return R.layout.list_item_leaderboard;
                }
                break;
            }
            case -1883814437:  {
                if(tag.equals("layout/custom_radiobtn_0")) {
                    return R.layout.custom_radiobtn;
                }
                break;
            }
            case -1870952724:  {
                if(tag.equals("layout/input_survey_fragment_0")) {
                    return R.layout.input_survey_fragment;
                }
                break;
            }
            case -1854918357:  {
                if(tag.equals("layout/list_item_survey_feedback_0")) {
                    return R.layout.list_item_survey_feedback;
                }
                break;
            }
            case -1852982930:  {
                if(tag.equals("layout/list_item_spaces_0")) {
                    return R.layout.list_item_spaces;
                }
                break;
            }
            case -1804149405:  {
                if(tag.equals("layout/viewpager_title_0")) {
                    return R.layout.viewpager_title;
                }
                break;
            }
            case -1774265581:  {
                if(tag.equals("layout/activity_about_0")) {
                    return R.layout.activity_about;
                }
                break;
            }
            case -1697258416:  {
                if(tag.equals("layout/activity_change_password_0")) {
                    return R.layout.activity_change_password;
                }
                break;
            }
            case -1679401731:  {
                if(tag.equals("layout/activity_event_create_0")) {
                    return R.layout.activity_event_create;
                }
                break;
            }
            case -1660316598:  {
                if(tag.equals("layout/list_item_profile_0")) {
                    return R.layout.list_item_profile;
                }
                break;
            }
            // The longest tags still need an exact match. Equals compares the whole string, so a
            // prefix such as "layout/single_choice_text_field" alone returns 0.
            case -1633285029:  {
                if(tag.equals("layout/single_choice_text_field_survey_fragment_0")) {
                    return R.layout.single_choice_text_field_survey_fragment;
                }
                break;
            }
            // In this tag the "1" belongs to the layout name and "_0" is the suffix. Only the
            // exact string "layout/activity_profile_info1_0" reaches activity_profile_info1. The
            // case at activity_profile_info handles the name without the "1".
            case -1490229837:  {
                if(tag.equals("layout/activity_profile_info1_0")) {
                    return R.layout.activity_profile_info1;
                }
                break;
            }
            case -1484324089:  {
                if(tag.equals("layout/activity_survey_create_0")) {
                    return R.layout.activity_survey_create;
                }
                break;
            }
            case -1359804420:  {
                if(tag.equals("layout/list_item_repo_folder_0")) {
                    return R.layout.list_item_repo_folder;
                }
                break;
            }
            case -1312666467:  {
                if(tag.equals("layout/list_item_team_member_0")) {
                    return R.layout.list_item_team_member;
                }
                break;
            }
            case -1298986589:  {
                if(tag.equals("layout/bottom_sheet_reward_detail_0")) {
                    return R.layout.bottom_sheet_reward_detail;
                }
                break;
            }
            case -1214653069:  {
                if(tag.equals("layout/fragment_earn_0")) {
                    return R.layout.fragment_earn;
                }
                break;
            }
            case -1206183589:  {
                if(tag.equals("layout/list_item_survey_0")) {
                    return R.layout.list_item_survey;
                }
                break;
            }
            case -1157552371:  {
                if(tag.equals("layout/fragment_game_0")) {
                    return R.layout.fragment_game;
                }
                break;
            }
            case -1131633763:  {
                if(tag.equals("layout/list_item_select_individual_0")) {
                    return R.layout.list_item_select_individual;
                }
                break;
            }
            case -1089150423:  {
                if(tag.equals("layout/list_item_repo_document_0")) {
                    return R.layout.list_item_repo_document;
                }
                break;
            }
            case -1082977810:  {
                if(tag.equals("layout/fragment_item_0")) {
                    return R.layout.fragment_item;
                }
                break;
            }
            case -1067031419:  {
                if(tag.equals("layout/activity_feed_reply_0")) {
                    return R.layout.activity_feed_reply;
                }
                break;
            }
            case -1040936437:  {
                if(tag.equals("layout/activity_earn_category_0")) {
                    return R.layout.activity_earn_category;
                }
                break;
            }
            case -958780357:  {
                if(tag.equals("layout/list_item_participant_info_0")) {
                    return R.layout.list_item_participant_info;
                }
                break;
            }
            case -906934256:  {
                if(tag.equals("layout/list_item_selected_user_0")) {
                    return R.layout.list_item_selected_user;
                }
                break;
            }
            case -714509359:  {
                if(tag.equals("layout/list_item_my_badge_0")) {
                    return R.layout.list_item_my_badge;
                }
                break;
            }
            case -648078477:  {
                if(tag.equals("layout/list_item_repo_0")) {
                    return R.layout.list_item_repo;
                }
                break;
            }
            case -639915443:  {
                if(tag.equals("layout/matrix_survey_fragment_0")) {
                    return R.layout.matrix_survey_fragment;
                }
                break;
            }
            case -591268962:  {
                if(tag.equals("layout/list_item_team_0")) {
                    return R.layout.list_item_team;
                }
                break;
            }
            case -526475885:  {
                if(tag.equals("layout/dialog_feed_add_url_0")) {
                    return R.layout.dialog_feed_add_url;
                }
                break;
            }
            case -505471992:  {
                if(tag.equals("layout/list_item_announcement_0")) {
                    return R.layout.list_item_announcement;
                }
                break;
            }
            case -485581115:  {
                if(tag.equals("layout/list_item_reject_reason_0")) {
                    return R.layout.list_item_reject_reason;
                }
                break;
            }
            case -483650566:  {
                if(tag.equals("layout/activity_announcement_create_0")) {
                    return R.layout.activity_announcement_create;
                }
                break;
            }
            case -457370556:  {
                if(tag.equals("layout/fragment_bid_0")) {
                    return R.layout.fragment_bid;
                }
                break;
            }
            case -446017088:  {
                if(tag.equals("layout/list_item_survey_feedback_detail_question_0")) {
                    return R.layout.list_item_survey_feedback_detail_question;
                }
                break;
            }
            case -407348825:  {
                if(tag.equals("layout/drawer_header_0")) {
                    return R.layout.drawer_header;
                }
                break;
            }
            case -369985960:  {
                if(tag.equals("layout/list_item_auction_participant_0")) {
                    return R.layout.list_item_auction_participant;
                }
                break;
            }
            case -237232145:  {
                if(tag.equals("layout/activity_login_0")) {
                    return R.layout.activity_login;
                }
                break;
            }
            case -198207603:  {
                if(tag.equals("layout/question_dialog_0")) {
                    return R.layout.question_dialog;
                }
                break;
            }
            case -165597307:  {
                if(tag.equals("layout/list_item_kpi_0")) {
                    return R.layout.list_item_kpi;
                }
                break;
            }
            case -165288013:  {
                if(tag.equals("layout/list_item_bid_history_0")) {
                    return R.layout.list_item_bid_history;
                }
                break;
            }
            case -159580216:  {
                if(tag.equals("layout/list_item_redemption_item_0")) {
                    return R.layout.list_item_redemption_item;
                }
                break;
            }
            case -60752212:  {
                if(tag.equals("layout/list_item_notification_0")) {
                    return R.layout.list_item_notification;
                }
                break;
            }
            case -59857168:  {
                if(tag.equals("layout/activity_pre_signup_0")) {
                    return R.layout.activity_pre_signup;
                }
                break;
            }
            case -56583228:  {
                if(tag.equals("layout/list_item_badge_0")) {
                    return R.layout.list_item_badge;
                }
                break;
            }
            case -47468531:  {
                if(tag.equals("layout/survey_create_0")) {
                    return R.layout.survey_create;
                }
                break;
            }
            case -28790133:  {
                if(tag.equals("layout/activity_event_edit_0")) {
                    return R.layout.activity_event_edit;
                }
                break;
            }
            // Equals checks the whole string, not a prefix. So "layout/recyclerviewbinding_0"
            // matches only here and never one of the fast-scroller variants whose names begin the
            // same way.
            case 6683885:  {
                if(tag.equals("layout/recyclerviewbinding_0")) {
                    return R.layout.recyclerviewbinding;
                }
                break;
            }
            case 48407297:  {
                if(tag.equals("layout/list_item_redemption_history_0")) {
                    return R.layout.list_item_redemption_history;
                }
                break;
            }
            case 135037933:  {
                if(tag.equals("layout/bottom_sheet_badge_detail_0")) {
                    return R.layout.bottom_sheet_badge_detail;
                }
                break;
            }
            case 154935280:  {
                if(tag.equals("layout/list_item_reward_0")) {
                    return R.layout.list_item_reward;
                }
                break;
            }
            case 244006906:  {
                if(tag.equals("layout/activity_new_poll_0")) {
                    return R.layout.activity_new_poll;
                }
                break;
            }
            case 366786799:  {
                if(tag.equals("layout/activity_profile_0")) {
                    return R.layout.activity_profile;
                }
                break;
            }
            case 470265709:  {
                if(tag.equals("layout/activity_redemption_item_0")) {
                    return R.layout.activity_redemption_item;
                }
                break;
            }
            case 505199830:  {
                if(tag.equals("layout/fragment_leaderboard_overview_0")) {
                    return R.layout.fragment_leaderboard_overview;
                }
                break;
            }
            case 560337027:  {
                if(tag.equals("layout/item_bottom_view_0")) {
                    return R.layout.item_bottom_view;
                }
                break;
            }
            case 570430459:  {
                if(tag.equals("layout/activity_feed_comments_0")) {
                    return R.layout.activity_feed_comments;
                }
                break;
            }
            case 593692599:  {
                if(tag.equals("layout/bottom_sheet_survey_reject_other_0")) {
                    return R.layout.bottom_sheet_survey_reject_other;
                }
                break;
            }
            case 660663909:  {
                if(tag.equals("layout/recyclerviewbinding_fast_scroller_activity_0")) {
                    return R.layout.recyclerviewbinding_fast_scroller_activity;
                }
                break;
            }
            case 705334274:  {
                if(tag.equals("layout/list_item_matrix_0")) {
                    return R.layout.list_item_matrix;
                }
                break;
            }
            case 712916913:  {
                if(tag.equals("layout/toolbar_profile_0")) {
                    return R.layout.toolbar_profile;
                }
                break;
            }
            // "layout/stub_0" is the shortest tag in the table. A tag without the "_0" suffix,
            // such as "layout/stub", reaches return 0 whatever its hash.
            case 737248100:  {
                if(tag.equals("layout/stub_0")) {
                    return R.layout.stub;
                }
                break;
            }
            case 770345759:  {
                if(tag.equals("layout/list_item_poll_options_0")) {
                    return R.layout.list_item_poll_options;
                }
                break;
            }
            // This case is for the layout without the trailing "1".
            // "layout/activity_profile_info_0" maps here, and the similar info1 tag has its own
            // case and id.
            case 783213440:  {
                if(tag.equals("layout/activity_profile_info_0")) {
                    return R.layout.activity_profile_info;
                }
                break;
            }
            case 825567809:  {
                if(tag.equals("layout/layout_poll_post_0")) {
                    return R.layout.layout_poll_post;
                }
                break;
            }
            case 885453495:  {
                if(tag.equals("layout/bottom_sheet_kpi_create_0")) {
                    return R.layout.bottom_sheet_kpi_create;
                }
                break;
            }
            case 927784095:  {
                if(tag.equals("layout/list_item_user_points_summary_0")) {
                    return R.layout.list_item_user_points_summary;
                }
                break;
            }
            case 997067290:  {
                if(tag.equals("layout/single_choice_survey_fragment_0")) {
                    return R.layout.single_choice_survey_fragment;
                }
                break;
            }
            case 1026765316:  {
                if(tag.equals("layout/activity_user_likes_0")) {
                    return R.layout.activity_user_likes;
                }
                break;
            }
            case 1090921063:  {
                if(tag.equals("layout/list_item_survey_feedback_detail_0")) {
                    return R.layout.list_item_survey_feedback_detail;
                }
                break;
            }
            case 1109195521:  {
                if(tag.equals("layout/activity_auction_rules_0")) {
                    return R.layout.activity_auction_rules;
                }
                break;
            }
            case 1139447309:  {
                if(tag.equals("layout/list_item_user_points_history_0")) {
                    return R.layout.list_item_user_points_history;
                }
                break;
            }
            case 1185193333:  {
                if(tag.equals("layout/activity_registration_0")) {
                    return R.layout.activity_registration;
                }
                break;
            }
            case 1331700816:  {
                if(tag.equals("layout/list_item_auction_item_0")) {
                    return R.layout.list_item_auction_item;
                }
                break;
            }
            case 1407928297:  {
                if(tag.equals("layout/list_item_auction_live_0")) {
                    return R.layout.list_item_auction_live;
                }
                break;
            }
            case 1474224826:  {
                if(tag.equals("layout/activity_registration_info_0")) {
                    return R.layout.activity_registration_info;
                }
                break;
            }
            case 1507202768:  {
                if(tag.equals("layout/recyclerview_binding_activity_0")) {
                    return R.layout.recyclerview_binding_activity;
                }
                break;
            }
            case 1758866762:  {
                if(tag.equals("layout/item_new_comment_0")) {
                    return R.layout.item_new_comment;
                }
                break;
            }
            case 1772431584:  {
                if(tag.equals("layout/fragment_feedback_0")) {
                    return R.layout.fragment_feedback;
                }
                break;
            }
            case 1839878930:  {
                if(tag.equals("layout/activity_event_detail_0")) {
                    return R.layout.activity_event_detail;
                }
                break;
            }
            case 1926280298:  {
                if(tag.equals("layout/image_crop_0")) {
                    return R.layout.image_crop;
                }
                break;
            }
            case 2021350173:  {
                if(tag.equals("layout/list_item_leaderboard_member_0")) {
                    return R.layout.list_item_leaderboard_member;
                }
                break;
            }
            case 2024447868:  {
                if(tag.equals("layout/list_item_survey_feedback_question_0")) {
                    return R.layout.list_item_survey_feedback_question;
                }
                break;
            }
            case 2109099169:  {
                if(tag.equals("layout/list_item_select_team_0")) {
                    return R.layout.list_item_select_team;
                }
                break;
            }
            // This is the last case. A tag whose hash matched none of the labels skips the whole
            // switch.
            case 2145035136:  {
                if(tag.equals("layout/list_item_comment_0")) {
                    return R.layout.list_item_comment;
                }
                break;
            }
        }
        // Reached when the tag's hash matched no case, or when it matched a case but the text
        // differed. Both outcomes give the same 0 as a null tag.
        return 0;
    }

    /**
     * Converts a property index into its name by reading InnerBrLookup.sKeys at that position.
     * There are 42 entries, so valid ids run from 0 to 41. For example, id 0 gives "_all", 18
     * gives "kpi" and 41 gives "view", while 42 or -1 gives null.
     */
    String convertBrIdToString(int id) {
        // Both bounds are checked because a Java array access throws
        // ArrayIndexOutOfBoundsException for a negative index as well as for one at or past the
        // length. This check turns both cases into a null return instead of an exception.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            // Null here means "no such id" and is the only null this method can return. Every slot
            // in the shown initialiser holds a non-null literal.
            return null;
        }
        // Any in-range id returns the string stored at that position, with no search and no copy.
        return InnerBrLookup.sKeys[id];
    }

    /**
     * A private nested holder: under Java class initialisation rules, sKeys is built on first
     * access to InnerBrLookup. Since the class is private, only DataBinderMapper can touch it, and
     * here only convertBrIdToString does, so the other methods never trigger building the array.
     */
    private static class InnerBrLookup {
        /**
         * Index i holds the name for id i, so positions carry meaning. Inserting, removing or
         * reordering an entry shifts the name of every later id. The entries are in ascending
         * character order, with "_all" first because '_' sorts before lowercase letters, but
         * lookup goes by index, so nothing here relies on that order.
         */
        static String[] sKeys = new String[]{
            "_all",
            "aboveMe",
            "achievement",
            "announcement",
            "auctionBid",
            "auctionComment",
            "auctionItem",
            "auctionParticipant",
            "availablePoints",
            "background",
            "badge",
            "belowMe",
            "document",
            "event",
            "fastScroller",
            "feedbackDetail",
            "folder",
            "goingList",
            "kpi",
            "leaderboard",
            "leaderboardMember",
            "list",
            "map",
            "myRank",
            "notification",
            "onRefresh",
            "orgProfile",
            "participantInfo",
            "presenter",
            "profile",
            "question",
            "randomFeedback",
            "redeemPointType",
            "redemptionHistory",
            "redemptionItem",
            "reward",
            "space",
            "survey",
            "surveyFeedback",
            "userPoints",
            "userPointsHistory",
            "view"};
    }
}
