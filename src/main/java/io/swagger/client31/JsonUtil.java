/*
 * Converts objects to JSON and back with Gson. Every converter comes from one shared, static
 * GsonBuilder set up once when the class loads. Serialization hands the object straight to a fresh
 * Gson. Deserialization first turns the caller's Class into a reflective Type by matching the
 * class's simple name against a fixed set of model names, then lets Gson build that type. A single
 * object and a List of objects take separate lookups, and a name with no match falls back to
 * Object or List<Object>. The builder is public and mutable, so any change made to it applies to
 * every Gson created afterwards.
 */
package io.swagger.client31;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.swagger.client31.model.Achievement;
import io.swagger.client31.model.Activity;
import io.swagger.client31.model.Album;
import io.swagger.client31.model.AlbumImage;
import io.swagger.client31.model.Announcement;
import io.swagger.client31.model.ApiKeys;
import io.swagger.client31.model.AppModuleModel;
import io.swagger.client31.model.AppSubModuleModel;
import io.swagger.client31.model.Attendant;
import io.swagger.client31.model.AuctionBid;
import io.swagger.client31.model.AuctionComment;
import io.swagger.client31.model.AuctionItem;
import io.swagger.client31.model.AuctionParticipant;
import io.swagger.client31.model.AuctionRule;
import io.swagger.client31.model.Badge;
import io.swagger.client31.model.Comment;
import io.swagger.client31.model.Department;
import io.swagger.client31.model.Division;
import io.swagger.client31.model.Document;
import io.swagger.client31.model.Event;
import io.swagger.client31.model.EventType;
import io.swagger.client31.model.Feature;
import io.swagger.client31.model.Feed;
import io.swagger.client31.model.FeedbackDetail;
import io.swagger.client31.model.FeedbackRate;
import io.swagger.client31.model.Folder;
import io.swagger.client31.model.JobCriterion;
import io.swagger.client31.model.JobSuccessFactor;
import io.swagger.client31.model.Kpi;
import io.swagger.client31.model.LeaderBoard;
import io.swagger.client31.model.LeaderboardMember;
import io.swagger.client31.model.Like;
import io.swagger.client31.model.LinkPreview;
import io.swagger.client31.model.MIBAnswer;
import io.swagger.client31.model.MIBFeedback;
import io.swagger.client31.model.MIBQuestion;
import io.swagger.client31.model.MIBRate;
import io.swagger.client31.model.Navigation;
import io.swagger.client31.model.Notification;
import io.swagger.client31.model.Organization;
import io.swagger.client31.model.OrganizationProfile;
import io.swagger.client31.model.PageAnnouncement;
import io.swagger.client31.model.PageAuctionBid;
import io.swagger.client31.model.PageAuctionComment;
import io.swagger.client31.model.PageAuctionItem;
import io.swagger.client31.model.PageAuctionParticipant;
import io.swagger.client31.model.PageComment;
import io.swagger.client31.model.PageEvent;
import io.swagger.client31.model.PageFeed;
import io.swagger.client31.model.PageMIBQuestion;
import io.swagger.client31.model.PagePoll;
import io.swagger.client31.model.PageRewardClaim;
import io.swagger.client31.model.PageSurvey;
import io.swagger.client31.model.PageUser;
import io.swagger.client31.model.ParticipantInfo;
import io.swagger.client31.model.Participants;
import io.swagger.client31.model.Password;
import io.swagger.client31.model.Poll;
import io.swagger.client31.model.PollOption;
import io.swagger.client31.model.PollVote;
import io.swagger.client31.model.Position;
import io.swagger.client31.model.Profile;
import io.swagger.client31.model.ProfileImage;
import io.swagger.client31.model.Question;
import io.swagger.client31.model.RandomFeedback;
import io.swagger.client31.model.Redemption;
import io.swagger.client31.model.RedemptionCategory;
import io.swagger.client31.model.RedemptionHistory;
import io.swagger.client31.model.RedemptionItem;
import io.swagger.client31.model.RejectReason;
import io.swagger.client31.model.Reply;
import io.swagger.client31.model.Reward;
import io.swagger.client31.model.RewardCategory;
import io.swagger.client31.model.RewardClaim;
import io.swagger.client31.model.Space;
import io.swagger.client31.model.Steps;
import io.swagger.client31.model.Survey;
import io.swagger.client31.model.SurveyAnswer;
import io.swagger.client31.model.SurveyAssignee;
import io.swagger.client31.model.SurveyDueDate;
import io.swagger.client31.model.SurveyFeedback;
import io.swagger.client31.model.SurveyQuestion;
import io.swagger.client31.model.SurveyQuestionOption;
import io.swagger.client31.model.SurveyType;
import io.swagger.client31.model.Team;
import io.swagger.client31.model.TeamSteps;
import io.swagger.client31.model.Ticket;
import io.swagger.client31.model.User;
import io.swagger.client31.model.UserAuthenticationInfo;
import io.swagger.client31.model.UserBadge;
import io.swagger.client31.model.UserDashboard;
import io.swagger.client31.model.UserInfo;
import io.swagger.client31.model.UserPoints;
import io.swagger.client31.model.UserPointsHistory;
import io.swagger.client31.model.UserSignupInfo;
import io.swagger.client31.model.Word;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Only static members are declared, so callers use the class directly and never need an instance;
 * all Gson settings live in the one shared builder below.
 */
public class JsonUtil {

    /**
     * Shared and public, so code anywhere can add settings, type adapters or policies to it.
     * getGson reads it on every call, so such changes reach every later serialize and deserialize
     * call. A Gson object that was already created keeps the settings it was built with.
     */
    public static GsonBuilder gsonBuilder;

    static {
        // Runs once, when the class is first initialised, so the builder already holds the
        // settings below before any static method can read it.
        gsonBuilder = new GsonBuilder();
        // Without this, Gson leaves out fields whose value is null. With it, a model field left
        // null is written as "field":null. The JSON then always lists every field the object has,
        // null or not.
        gsonBuilder.serializeNulls();
        // Sets the SimpleDateFormat pattern Gson uses for java.util.Date values. Dates are written
        // as year-month-day, a literal T, hours, minutes and seconds, a dot and three millisecond
        // digits, then a numeric zone offset such as +0000 or +0530 with no colon. Incoming date
        // strings are parsed against the same pattern.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    }

    /**
     * Builds a new Gson from the shared builder on every call rather than keeping one, which costs
     * a little each time. The benefit is that settings added to gsonBuilder after class load still
     * apply to the next call.
     */
    public static Gson getGson() {
        // Gson reads the builder's state at this moment, so each returned instance is a snapshot
        // of the settings current at the time of the call.
        return gsonBuilder.create();
    }

    /**
     * Writes the object using its runtime class, so fields declared in subclasses are included.
     * The null-serialising and date-format settings from the static block both apply. Passing null
     * returns the four-character string "null" and does not throw.
     */
    public static String serialize(Object obj) {
        // A new Gson is created for this call alone, so back-to-back calls never share converter
        // state.
        return getGson().toJson(obj);
    }

    /**
     * Deserialises a JSON array into a List whose element type is looked up from cls by simple
     * name. The cast to T is unchecked, so T is whatever the caller assigns the result to. For
     * example, List<User> users = deserializeToList("[{}]", User.class) gives a one-element list
     * of User. If the name is not recognised, the elements are Gson's generic maps, numbers,
     * strings and booleans. In that case a ClassCastException surfaces only when a caller touches
     * an element as a model. Malformed JSON makes Gson throw JsonSyntaxException, and a null
     * jsonString gives null.
     */
    public static <T>T deserializeToList(String jsonString, Class cls) {
        // The Type passed here carries the element type, which a bare List.class could not. That
        // is why the lookup method returns a TypeToken-derived Type rather than a Class.
        return (T) getGson().fromJson(jsonString, getListTypeForDeserialization(cls));
    }

    /**
     * Same flow as deserializeToList, but the JSON is read as one object of the type matched from
     * cls. A JSON array given here with a known model class fails in Gson, because the target is
     * not a collection. An unrecognised class yields Gson's generic representation of the JSON
     * (for an object, a map of its fields), and the unchecked cast to T then fails at the caller.
     */
    public static <T>T deserializeToObject(String jsonString, Class cls) {
        // The lookup uses only the simple name of cls. Two different classes that share a simple
        // name therefore deserialise to the same model type here.
        return (T) getGson().fromJson(jsonString, getTypeForDeserialization(cls));
    }

    // Picks the list type by the model's simple name (case-insensitive); unknown names give List<Object>
    public static Type getListTypeForDeserialization(Class cls) {
        // Only the simple name is used; the package is ignored, so a class named Comment in any
        // package selects the model Comment. A null cls throws NullPointerException here. For a
        // nested class only the inner name counts, and an array class such as User[].class has the
        // simple name "User[]", which matches nothing and falls through to List<Object>.
        String className = cls.getSimpleName();

        // The checks run in order, one string comparison each, until one hits. Among the 96 names
        // no two are equal ignoring case, so at most one check can match and the order never
        // changes the result, only how many comparisons run. The trailing {} makes an anonymous
        // TypeToken subclass, which is how the full List<Achievement> type survives erasure; a
        // fresh token is made on every call.
        if ("Achievement".equalsIgnoreCase(className))
            return new TypeToken<List<Achievement>>(){}.getType();

        
        if ("Activity".equalsIgnoreCase(className))
            return new TypeToken<List<Activity>>(){}.getType();

        
        if ("Album".equalsIgnoreCase(className))
            return new TypeToken<List<Album>>(){}.getType();

        
        if ("AlbumImage".equalsIgnoreCase(className))
            return new TypeToken<List<AlbumImage>>(){}.getType();

        
        if ("Announcement".equalsIgnoreCase(className))
            return new TypeToken<List<Announcement>>(){}.getType();

        
        if ("ApiKeys".equalsIgnoreCase(className))
            return new TypeToken<List<ApiKeys>>(){}.getType();

        
        if ("AppModuleModel".equalsIgnoreCase(className))
            return new TypeToken<List<AppModuleModel>>(){}.getType();

        
        if ("AppSubModuleModel".equalsIgnoreCase(className))
            return new TypeToken<List<AppSubModuleModel>>(){}.getType();

        
        if ("Attendant".equalsIgnoreCase(className))
            return new TypeToken<List<Attendant>>(){}.getType();

        
        if ("AuctionBid".equalsIgnoreCase(className))
            return new TypeToken<List<AuctionBid>>(){}.getType();

        
        if ("AuctionComment".equalsIgnoreCase(className))
            return new TypeToken<List<AuctionComment>>(){}.getType();

        
        if ("AuctionItem".equalsIgnoreCase(className))
            return new TypeToken<List<AuctionItem>>(){}.getType();

        
        if ("AuctionParticipant".equalsIgnoreCase(className))
            return new TypeToken<List<AuctionParticipant>>(){}.getType();

        
        if ("AuctionRule".equalsIgnoreCase(className))
            return new TypeToken<List<AuctionRule>>(){}.getType();

        
        if ("Badge".equalsIgnoreCase(className))
            return new TypeToken<List<Badge>>(){}.getType();

        
        // equalsIgnoreCase compares whole strings, so only the simple name Comment matches here.
        // The name PageComment does not match, and it gets its own entry further down.
        if ("Comment".equalsIgnoreCase(className))
            return new TypeToken<List<Comment>>(){}.getType();

        
        if ("Department".equalsIgnoreCase(className))
            return new TypeToken<List<Department>>(){}.getType();

        
        if ("Division".equalsIgnoreCase(className))
            return new TypeToken<List<Division>>(){}.getType();

        
        if ("Document".equalsIgnoreCase(className))
            return new TypeToken<List<Document>>(){}.getType();

        
        if ("Event".equalsIgnoreCase(className))
            return new TypeToken<List<Event>>(){}.getType();

        
        if ("EventType".equalsIgnoreCase(className))
            return new TypeToken<List<EventType>>(){}.getType();

        
        if ("Feature".equalsIgnoreCase(className))
            return new TypeToken<List<Feature>>(){}.getType();

        
        if ("Feed".equalsIgnoreCase(className))
            return new TypeToken<List<Feed>>(){}.getType();

        
        if ("FeedbackDetail".equalsIgnoreCase(className))
            return new TypeToken<List<FeedbackDetail>>(){}.getType();

        
        if ("FeedbackRate".equalsIgnoreCase(className))
            return new TypeToken<List<FeedbackRate>>(){}.getType();

        
        if ("Folder".equalsIgnoreCase(className))
            return new TypeToken<List<Folder>>(){}.getType();

        
        if ("JobCriterion".equalsIgnoreCase(className))
            return new TypeToken<List<JobCriterion>>(){}.getType();

        
        if ("JobSuccessFactor".equalsIgnoreCase(className))
            return new TypeToken<List<JobSuccessFactor>>(){}.getType();

        
        if ("Kpi".equalsIgnoreCase(className))
            return new TypeToken<List<Kpi>>(){}.getType();

        
        // Matching ignores case, so a simple name spelled LEADERBOARD or leaderboard also lands
        // here. LeaderboardMember is a different, longer name and is tested by the next check.
        if ("LeaderBoard".equalsIgnoreCase(className))
            return new TypeToken<List<LeaderBoard>>(){}.getType();

        
        if ("LeaderboardMember".equalsIgnoreCase(className))
            return new TypeToken<List<LeaderboardMember>>(){}.getType();

        
        if ("Like".equalsIgnoreCase(className))
            return new TypeToken<List<Like>>(){}.getType();

        
        if ("LinkPreview".equalsIgnoreCase(className))
            return new TypeToken<List<LinkPreview>>(){}.getType();

        
        if ("MIBAnswer".equalsIgnoreCase(className))
            return new TypeToken<List<MIBAnswer>>(){}.getType();

        
        if ("MIBFeedback".equalsIgnoreCase(className))
            return new TypeToken<List<MIBFeedback>>(){}.getType();

        
        if ("MIBQuestion".equalsIgnoreCase(className))
            return new TypeToken<List<MIBQuestion>>(){}.getType();

        
        if ("MIBRate".equalsIgnoreCase(className))
            return new TypeToken<List<MIBRate>>(){}.getType();

        
        if ("Navigation".equalsIgnoreCase(className))
            return new TypeToken<List<Navigation>>(){}.getType();

        
        if ("Notification".equalsIgnoreCase(className))
            return new TypeToken<List<Notification>>(){}.getType();

        
        if ("Organization".equalsIgnoreCase(className))
            return new TypeToken<List<Organization>>(){}.getType();

        
        if ("OrganizationProfile".equalsIgnoreCase(className))
            return new TypeToken<List<OrganizationProfile>>(){}.getType();

        
        // The Page-prefixed names have their own entries, so PageAnnouncement.class yields
        // List<PageAnnouncement>. It does not yield a list of the elements such a page might hold.
        if ("PageAnnouncement".equalsIgnoreCase(className))
            return new TypeToken<List<PageAnnouncement>>(){}.getType();

        
        if ("PageAuctionBid".equalsIgnoreCase(className))
            return new TypeToken<List<PageAuctionBid>>(){}.getType();

        
        if ("PageAuctionComment".equalsIgnoreCase(className))
            return new TypeToken<List<PageAuctionComment>>(){}.getType();

        
        if ("PageAuctionItem".equalsIgnoreCase(className))
            return new TypeToken<List<PageAuctionItem>>(){}.getType();

        
        if ("PageAuctionParticipant".equalsIgnoreCase(className))
            return new TypeToken<List<PageAuctionParticipant>>(){}.getType();

        
        if ("PageComment".equalsIgnoreCase(className))
            return new TypeToken<List<PageComment>>(){}.getType();

        
        if ("PageEvent".equalsIgnoreCase(className))
            return new TypeToken<List<PageEvent>>(){}.getType();

        
        if ("PageFeed".equalsIgnoreCase(className))
            return new TypeToken<List<PageFeed>>(){}.getType();

        
        if ("PageMIBQuestion".equalsIgnoreCase(className))
            return new TypeToken<List<PageMIBQuestion>>(){}.getType();

        
        if ("PagePoll".equalsIgnoreCase(className))
            return new TypeToken<List<PagePoll>>(){}.getType();

        
        if ("PageRewardClaim".equalsIgnoreCase(className))
            return new TypeToken<List<PageRewardClaim>>(){}.getType();

        
        if ("PageSurvey".equalsIgnoreCase(className))
            return new TypeToken<List<PageSurvey>>(){}.getType();

        
        if ("PageUser".equalsIgnoreCase(className))
            return new TypeToken<List<PageUser>>(){}.getType();

        
        // ParticipantInfo and Participants share a prefix but are separate full-name checks, so
        // neither can be taken for the other.
        if ("ParticipantInfo".equalsIgnoreCase(className))
            return new TypeToken<List<ParticipantInfo>>(){}.getType();

        
        if ("Participants".equalsIgnoreCase(className))
            return new TypeToken<List<Participants>>(){}.getType();

        
        if ("Password".equalsIgnoreCase(className))
            return new TypeToken<List<Password>>(){}.getType();

        
        // Poll.class resolves to List<Poll> only, because PollOption, PollVote and PagePoll are
        // each compared as whole names at their own checks.
        if ("Poll".equalsIgnoreCase(className))
            return new TypeToken<List<Poll>>(){}.getType();

        
        if ("PollOption".equalsIgnoreCase(className))
            return new TypeToken<List<PollOption>>(){}.getType();

        
        if ("PollVote".equalsIgnoreCase(className))
            return new TypeToken<List<PollVote>>(){}.getType();

        
        if ("Position".equalsIgnoreCase(className))
            return new TypeToken<List<Position>>(){}.getType();

        
        if ("Profile".equalsIgnoreCase(className))
            return new TypeToken<List<Profile>>(){}.getType();

        
        if ("ProfileImage".equalsIgnoreCase(className))
            return new TypeToken<List<ProfileImage>>(){}.getType();

        
        if ("Question".equalsIgnoreCase(className))
            return new TypeToken<List<Question>>(){}.getType();

        
        if ("RandomFeedback".equalsIgnoreCase(className))
            return new TypeToken<List<RandomFeedback>>(){}.getType();

        
        if ("Redemption".equalsIgnoreCase(className))
            return new TypeToken<List<Redemption>>(){}.getType();

        
        if ("RedemptionCategory".equalsIgnoreCase(className))
            return new TypeToken<List<RedemptionCategory>>(){}.getType();

        
        if ("RedemptionHistory".equalsIgnoreCase(className))
            return new TypeToken<List<RedemptionHistory>>(){}.getType();

        
        if ("RedemptionItem".equalsIgnoreCase(className))
            return new TypeToken<List<RedemptionItem>>(){}.getType();

        
        if ("RejectReason".equalsIgnoreCase(className))
            return new TypeToken<List<RejectReason>>(){}.getType();

        
        if ("Reply".equalsIgnoreCase(className))
            return new TypeToken<List<Reply>>(){}.getType();

        
        if ("Reward".equalsIgnoreCase(className))
            return new TypeToken<List<Reward>>(){}.getType();

        
        if ("RewardCategory".equalsIgnoreCase(className))
            return new TypeToken<List<RewardCategory>>(){}.getType();

        
        if ("RewardClaim".equalsIgnoreCase(className))
            return new TypeToken<List<RewardClaim>>(){}.getType();

        
        if ("Space".equalsIgnoreCase(className))
            return new TypeToken<List<Space>>(){}.getType();

        
        if ("Steps".equalsIgnoreCase(className))
            return new TypeToken<List<Steps>>(){}.getType();

        
        if ("Survey".equalsIgnoreCase(className))
            return new TypeToken<List<Survey>>(){}.getType();

        
        if ("SurveyAnswer".equalsIgnoreCase(className))
            return new TypeToken<List<SurveyAnswer>>(){}.getType();

        
        if ("SurveyAssignee".equalsIgnoreCase(className))
            return new TypeToken<List<SurveyAssignee>>(){}.getType();

        
        if ("SurveyDueDate".equalsIgnoreCase(className))
            return new TypeToken<List<SurveyDueDate>>(){}.getType();

        
        if ("SurveyFeedback".equalsIgnoreCase(className))
            return new TypeToken<List<SurveyFeedback>>(){}.getType();

        
        if ("SurveyQuestion".equalsIgnoreCase(className))
            return new TypeToken<List<SurveyQuestion>>(){}.getType();

        
        if ("SurveyQuestionOption".equalsIgnoreCase(className))
            return new TypeToken<List<SurveyQuestionOption>>(){}.getType();

        
        if ("SurveyType".equalsIgnoreCase(className))
            return new TypeToken<List<SurveyType>>(){}.getType();

        
        if ("Team".equalsIgnoreCase(className))
            return new TypeToken<List<Team>>(){}.getType();

        
        if ("TeamSteps".equalsIgnoreCase(className))
            return new TypeToken<List<TeamSteps>>(){}.getType();

        
        if ("Ticket".equalsIgnoreCase(className))
            return new TypeToken<List<Ticket>>(){}.getType();

        
        // Worked example: for User.class the simple name is "User". The 87 earlier checks fail,
        // and this 88th check returns List<User>. UserInfo.class passes this check, because
        // "UserInfo" is not equal to "User", and matches four checks later.
        if ("User".equalsIgnoreCase(className))
            return new TypeToken<List<User>>(){}.getType();

        
        if ("UserAuthenticationInfo".equalsIgnoreCase(className))
            return new TypeToken<List<UserAuthenticationInfo>>(){}.getType();

        
        if ("UserBadge".equalsIgnoreCase(className))
            return new TypeToken<List<UserBadge>>(){}.getType();

        
        if ("UserDashboard".equalsIgnoreCase(className))
            return new TypeToken<List<UserDashboard>>(){}.getType();

        
        if ("UserInfo".equalsIgnoreCase(className))
            return new TypeToken<List<UserInfo>>(){}.getType();

        
        if ("UserPoints".equalsIgnoreCase(className))
            return new TypeToken<List<UserPoints>>(){}.getType();

        
        if ("UserPointsHistory".equalsIgnoreCase(className))
            return new TypeToken<List<UserPointsHistory>>(){}.getType();

        
        if ("UserSignupInfo".equalsIgnoreCase(className))
            return new TypeToken<List<UserSignupInfo>>(){}.getType();

        
        // Last of the 96 named checks. A class that reaches here without a match has cost 96
        // comparisons before the fallback below.
        if ("Word".equalsIgnoreCase(className))
            return new TypeToken<List<Word>>(){}.getType();

        
        // Fallback for any simple name not matched above. Gson then fills the list with its own
        // generic values (maps for JSON objects, Double for numbers, strings, booleans, nested
        // lists) and does not throw for the unknown class.
        return new TypeToken<List<Object>>(){}.getType();
    }

    // Picks the type by the model's simple name (case-insensitive); unknown names give Object
    public static Type getTypeForDeserialization(Class cls) {
        // Same lookup as getListTypeForDeserialization but without the List wrapper. A null cls
        // throws NullPointerException here, and array or nested classes behave as described for
        // that method. Keeping the two methods' name sets identical means any class accepted by
        // one is accepted by the other.
        String className = cls.getSimpleName();

        // Each check compares the whole simple name ignoring case and returns on the first hit.
        // Since the 96 names are distinct ignoring case, the order matters only for speed. A
        // TypeToken of a plain class gives the same Type as the class itself, but building it
        // keeps this method in step with the list version.
        if ("Achievement".equalsIgnoreCase(className))
            return new TypeToken<Achievement>(){}.getType();

        
        if ("Activity".equalsIgnoreCase(className))
            return new TypeToken<Activity>(){}.getType();

        
        if ("Album".equalsIgnoreCase(className))
            return new TypeToken<Album>(){}.getType();

        
        if ("AlbumImage".equalsIgnoreCase(className))
            return new TypeToken<AlbumImage>(){}.getType();

        
        if ("Announcement".equalsIgnoreCase(className))
            return new TypeToken<Announcement>(){}.getType();

        
        if ("ApiKeys".equalsIgnoreCase(className))
            return new TypeToken<ApiKeys>(){}.getType();

        
        if ("AppModuleModel".equalsIgnoreCase(className))
            return new TypeToken<AppModuleModel>(){}.getType();

        
        if ("AppSubModuleModel".equalsIgnoreCase(className))
            return new TypeToken<AppSubModuleModel>(){}.getType();

        
        if ("Attendant".equalsIgnoreCase(className))
            return new TypeToken<Attendant>(){}.getType();

        
        if ("AuctionBid".equalsIgnoreCase(className))
            return new TypeToken<AuctionBid>(){}.getType();

        
        if ("AuctionComment".equalsIgnoreCase(className))
            return new TypeToken<AuctionComment>(){}.getType();

        
        if ("AuctionItem".equalsIgnoreCase(className))
            return new TypeToken<AuctionItem>(){}.getType();

        
        if ("AuctionParticipant".equalsIgnoreCase(className))
            return new TypeToken<AuctionParticipant>(){}.getType();

        
        if ("AuctionRule".equalsIgnoreCase(className))
            return new TypeToken<AuctionRule>(){}.getType();

        
        if ("Badge".equalsIgnoreCase(className))
            return new TypeToken<Badge>(){}.getType();

        
        // Whole-name comparison again, so only Comment matches here, and PageComment and
        // AuctionComment go to their own checks.
        if ("Comment".equalsIgnoreCase(className))
            return new TypeToken<Comment>(){}.getType();

        
        if ("Department".equalsIgnoreCase(className))
            return new TypeToken<Department>(){}.getType();

        
        if ("Division".equalsIgnoreCase(className))
            return new TypeToken<Division>(){}.getType();

        
        if ("Document".equalsIgnoreCase(className))
            return new TypeToken<Document>(){}.getType();

        
        if ("Event".equalsIgnoreCase(className))
            return new TypeToken<Event>(){}.getType();

        
        if ("EventType".equalsIgnoreCase(className))
            return new TypeToken<EventType>(){}.getType();

        
        if ("Feature".equalsIgnoreCase(className))
            return new TypeToken<Feature>(){}.getType();

        
        if ("Feed".equalsIgnoreCase(className))
            return new TypeToken<Feed>(){}.getType();

        
        if ("FeedbackDetail".equalsIgnoreCase(className))
            return new TypeToken<FeedbackDetail>(){}.getType();

        
        if ("FeedbackRate".equalsIgnoreCase(className))
            return new TypeToken<FeedbackRate>(){}.getType();

        
        if ("Folder".equalsIgnoreCase(className))
            return new TypeToken<Folder>(){}.getType();

        
        if ("JobCriterion".equalsIgnoreCase(className))
            return new TypeToken<JobCriterion>(){}.getType();

        
        if ("JobSuccessFactor".equalsIgnoreCase(className))
            return new TypeToken<JobSuccessFactor>(){}.getType();

        
        if ("Kpi".equalsIgnoreCase(className))
            return new TypeToken<Kpi>(){}.getType();

        
        // Case is ignored, so leaderboard or LEADERBOARD also return LeaderBoard.
        // LeaderboardMember is tested separately in the next check.
        if ("LeaderBoard".equalsIgnoreCase(className))
            return new TypeToken<LeaderBoard>(){}.getType();

        
        if ("LeaderboardMember".equalsIgnoreCase(className))
            return new TypeToken<LeaderboardMember>(){}.getType();

        
        if ("Like".equalsIgnoreCase(className))
            return new TypeToken<Like>(){}.getType();

        
        if ("LinkPreview".equalsIgnoreCase(className))
            return new TypeToken<LinkPreview>(){}.getType();

        
        if ("MIBAnswer".equalsIgnoreCase(className))
            return new TypeToken<MIBAnswer>(){}.getType();

        
        if ("MIBFeedback".equalsIgnoreCase(className))
            return new TypeToken<MIBFeedback>(){}.getType();

        
        if ("MIBQuestion".equalsIgnoreCase(className))
            return new TypeToken<MIBQuestion>(){}.getType();

        
        if ("MIBRate".equalsIgnoreCase(className))
            return new TypeToken<MIBRate>(){}.getType();

        
        if ("Navigation".equalsIgnoreCase(className))
            return new TypeToken<Navigation>(){}.getType();

        
        if ("Notification".equalsIgnoreCase(className))
            return new TypeToken<Notification>(){}.getType();

        
        if ("Organization".equalsIgnoreCase(className))
            return new TypeToken<Organization>(){}.getType();

        
        if ("OrganizationProfile".equalsIgnoreCase(className))
            return new TypeToken<OrganizationProfile>(){}.getType();

        
        // A Page-prefixed name returns that Page model type itself, so JSON for it must be a
        // single object, not an array.
        if ("PageAnnouncement".equalsIgnoreCase(className))
            return new TypeToken<PageAnnouncement>(){}.getType();

        
        if ("PageAuctionBid".equalsIgnoreCase(className))
            return new TypeToken<PageAuctionBid>(){}.getType();

        
        if ("PageAuctionComment".equalsIgnoreCase(className))
            return new TypeToken<PageAuctionComment>(){}.getType();

        
        if ("PageAuctionItem".equalsIgnoreCase(className))
            return new TypeToken<PageAuctionItem>(){}.getType();

        
        if ("PageAuctionParticipant".equalsIgnoreCase(className))
            return new TypeToken<PageAuctionParticipant>(){}.getType();

        
        if ("PageComment".equalsIgnoreCase(className))
            return new TypeToken<PageComment>(){}.getType();

        
        if ("PageEvent".equalsIgnoreCase(className))
            return new TypeToken<PageEvent>(){}.getType();

        
        if ("PageFeed".equalsIgnoreCase(className))
            return new TypeToken<PageFeed>(){}.getType();

        
        if ("PageMIBQuestion".equalsIgnoreCase(className))
            return new TypeToken<PageMIBQuestion>(){}.getType();

        
        if ("PagePoll".equalsIgnoreCase(className))
            return new TypeToken<PagePoll>(){}.getType();

        
        if ("PageRewardClaim".equalsIgnoreCase(className))
            return new TypeToken<PageRewardClaim>(){}.getType();

        
        if ("PageSurvey".equalsIgnoreCase(className))
            return new TypeToken<PageSurvey>(){}.getType();

        
        if ("PageUser".equalsIgnoreCase(className))
            return new TypeToken<PageUser>(){}.getType();

        
        if ("ParticipantInfo".equalsIgnoreCase(className))
            return new TypeToken<ParticipantInfo>(){}.getType();

        
        // Participants and ParticipantInfo are distinct full names; neither test can be satisfied
        // by the other class.
        if ("Participants".equalsIgnoreCase(className))
            return new TypeToken<Participants>(){}.getType();

        
        if ("Password".equalsIgnoreCase(className))
            return new TypeToken<Password>(){}.getType();

        
        if ("Poll".equalsIgnoreCase(className))
            return new TypeToken<Poll>(){}.getType();

        
        if ("PollOption".equalsIgnoreCase(className))
            return new TypeToken<PollOption>(){}.getType();

        
        if ("PollVote".equalsIgnoreCase(className))
            return new TypeToken<PollVote>(){}.getType();

        
        if ("Position".equalsIgnoreCase(className))
            return new TypeToken<Position>(){}.getType();

        
        if ("Profile".equalsIgnoreCase(className))
            return new TypeToken<Profile>(){}.getType();

        
        // Profile is tested first, but "ProfileImage" is not equal to "Profile", so
        // ProfileImage.class skips that check and matches here.
        if ("ProfileImage".equalsIgnoreCase(className))
            return new TypeToken<ProfileImage>(){}.getType();

        
        if ("Question".equalsIgnoreCase(className))
            return new TypeToken<Question>(){}.getType();

        
        if ("RandomFeedback".equalsIgnoreCase(className))
            return new TypeToken<RandomFeedback>(){}.getType();

        
        if ("Redemption".equalsIgnoreCase(className))
            return new TypeToken<Redemption>(){}.getType();

        
        if ("RedemptionCategory".equalsIgnoreCase(className))
            return new TypeToken<RedemptionCategory>(){}.getType();

        
        if ("RedemptionHistory".equalsIgnoreCase(className))
            return new TypeToken<RedemptionHistory>(){}.getType();

        
        if ("RedemptionItem".equalsIgnoreCase(className))
            return new TypeToken<RedemptionItem>(){}.getType();

        
        if ("RejectReason".equalsIgnoreCase(className))
            return new TypeToken<RejectReason>(){}.getType();

        
        if ("Reply".equalsIgnoreCase(className))
            return new TypeToken<Reply>(){}.getType();

        
        if ("Reward".equalsIgnoreCase(className))
            return new TypeToken<Reward>(){}.getType();

        
        if ("RewardCategory".equalsIgnoreCase(className))
            return new TypeToken<RewardCategory>(){}.getType();

        
        if ("RewardClaim".equalsIgnoreCase(className))
            return new TypeToken<RewardClaim>(){}.getType();

        
        if ("Space".equalsIgnoreCase(className))
            return new TypeToken<Space>(){}.getType();

        
        if ("Steps".equalsIgnoreCase(className))
            return new TypeToken<Steps>(){}.getType();

        
        if ("Survey".equalsIgnoreCase(className))
            return new TypeToken<Survey>(){}.getType();

        
        if ("SurveyAnswer".equalsIgnoreCase(className))
            return new TypeToken<SurveyAnswer>(){}.getType();

        
        if ("SurveyAssignee".equalsIgnoreCase(className))
            return new TypeToken<SurveyAssignee>(){}.getType();

        
        if ("SurveyDueDate".equalsIgnoreCase(className))
            return new TypeToken<SurveyDueDate>(){}.getType();

        
        if ("SurveyFeedback".equalsIgnoreCase(className))
            return new TypeToken<SurveyFeedback>(){}.getType();

        
        if ("SurveyQuestion".equalsIgnoreCase(className))
            return new TypeToken<SurveyQuestion>(){}.getType();

        
        if ("SurveyQuestionOption".equalsIgnoreCase(className))
            return new TypeToken<SurveyQuestionOption>(){}.getType();

        
        if ("SurveyType".equalsIgnoreCase(className))
            return new TypeToken<SurveyType>(){}.getType();

        
        if ("Team".equalsIgnoreCase(className))
            return new TypeToken<Team>(){}.getType();

        
        if ("TeamSteps".equalsIgnoreCase(className))
            return new TypeToken<TeamSteps>(){}.getType();

        
        if ("Ticket".equalsIgnoreCase(className))
            return new TypeToken<Ticket>(){}.getType();

        
        // Worked example: deserializeToObject("{}", User.class) reaches this 88th check with
        // simple name "User" and gets the User type. Gson then builds a User whose fields keep
        // their defaults, since the JSON object is empty.
        if ("User".equalsIgnoreCase(className))
            return new TypeToken<User>(){}.getType();

        
        if ("UserAuthenticationInfo".equalsIgnoreCase(className))
            return new TypeToken<UserAuthenticationInfo>(){}.getType();

        
        if ("UserBadge".equalsIgnoreCase(className))
            return new TypeToken<UserBadge>(){}.getType();

        
        if ("UserDashboard".equalsIgnoreCase(className))
            return new TypeToken<UserDashboard>(){}.getType();

        
        if ("UserInfo".equalsIgnoreCase(className))
            return new TypeToken<UserInfo>(){}.getType();

        
        if ("UserPoints".equalsIgnoreCase(className))
            return new TypeToken<UserPoints>(){}.getType();

        
        if ("UserPointsHistory".equalsIgnoreCase(className))
            return new TypeToken<UserPointsHistory>(){}.getType();

        
        if ("UserSignupInfo".equalsIgnoreCase(className))
            return new TypeToken<UserSignupInfo>(){}.getType();

        
        // Final named check; a class passing it has already failed all 96 comparisons before
        // reaching the fallback.
        if ("Word".equalsIgnoreCase(className))
            return new TypeToken<Word>(){}.getType();

        
        // Fallback for unknown names. Gson then returns its generic form of the JSON: a map for an
        // object, a list for an array, Double for a number, or a String or Boolean. The unchecked
        // cast in deserializeToObject is not checked until the caller uses the value as a specific
        // type.
        return new TypeToken<Object>(){}.getType();
    }
}
