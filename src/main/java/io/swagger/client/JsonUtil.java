/*
 * Converts model objects to and from JSON with Gson. One shared GsonBuilder is configured once
 * when the class loads, so that null fields are written and dates use a fixed pattern. serialize
 * writes any object through a freshly built Gson. The two deserialize methods take a raw Class and
 * turn it into a reflective Type by matching the class's simple name, case-insensitively, against
 * a fixed set of model names. They then hand that Type to Gson, so the element type of a list
 * survives erasure. The list variant wraps the matched model in List, the single-object variant
 * uses the model itself, and an unmatched name falls back to Object.
 */
package io.swagger.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.swagger.client.model.Achievement;
import io.swagger.client.model.Activity;
import io.swagger.client.model.Album;
import io.swagger.client.model.AlbumImage;
import io.swagger.client.model.Announcement;
import io.swagger.client.model.Answer;
import io.swagger.client.model.ApiKeys;
import io.swagger.client.model.AppLog;
import io.swagger.client.model.AppModuleModel;
import io.swagger.client.model.AppSubModuleModel;
import io.swagger.client.model.Attendant;
import io.swagger.client.model.Badge;
import io.swagger.client.model.Comment;
import io.swagger.client.model.CreateSurveyModel;
import io.swagger.client.model.Department;
import io.swagger.client.model.Division;
import io.swagger.client.model.Document;
import io.swagger.client.model.Event;
import io.swagger.client.model.EventType;
import io.swagger.client.model.Feature;
import io.swagger.client.model.Feed;
import io.swagger.client.model.FeedbackDetail;
import io.swagger.client.model.FeedbackRate;
import io.swagger.client.model.Folder;
import io.swagger.client.model.JobSuccessFactor;
import io.swagger.client.model.Kpi;
import io.swagger.client.model.LeaderBoard;
import io.swagger.client.model.LeaderboardMember;
import io.swagger.client.model.Like;
import io.swagger.client.model.LinkPreview;
import io.swagger.client.model.MIBAnswer;
import io.swagger.client.model.MIBFeedback;
import io.swagger.client.model.MIBQuestion;
import io.swagger.client.model.MIBRate;
import io.swagger.client.model.MIBReward;
import io.swagger.client.model.Navigation;
import io.swagger.client.model.Notification;
import io.swagger.client.model.Organization;
import io.swagger.client.model.OrganizationProfile;
import io.swagger.client.model.PageAnnouncement;
import io.swagger.client.model.PageComment;
import io.swagger.client.model.PageEvent;
import io.swagger.client.model.PageFeed;
import io.swagger.client.model.PageFolder;
import io.swagger.client.model.PagePoll;
import io.swagger.client.model.PageRewardClaim;
import io.swagger.client.model.PageUser;
import io.swagger.client.model.ParticipantInfo;
import io.swagger.client.model.Participants;
import io.swagger.client.model.Password;
import io.swagger.client.model.Poll;
import io.swagger.client.model.PollAsnwer;
import io.swagger.client.model.PollVote;
import io.swagger.client.model.Position;
import io.swagger.client.model.Profile;
import io.swagger.client.model.ProfileImage;
import io.swagger.client.model.Question;
import io.swagger.client.model.RandomFeedback;
import io.swagger.client.model.Redemption;
import io.swagger.client.model.RedemptionCategory;
import io.swagger.client.model.RedemptionHistory;
import io.swagger.client.model.RedemptionItem;
import io.swagger.client.model.RejectReason;
import io.swagger.client.model.Reply;
import io.swagger.client.model.Reward;
import io.swagger.client.model.RewardCategory;
import io.swagger.client.model.RewardClaim;
import io.swagger.client.model.Space;
import io.swagger.client.model.Steps;
import io.swagger.client.model.Survey;
import io.swagger.client.model.SurveyAssignmentListModel;
import io.swagger.client.model.SurveyAssignmentListingModel;
import io.swagger.client.model.SurveyAuthentication;
import io.swagger.client.model.SurveyDueDate;
import io.swagger.client.model.SurveyFeedback;
import io.swagger.client.model.SurveyQuestionAnswerModel;
import io.swagger.client.model.SurveyQuestionModel;
import io.swagger.client.model.SurveyValidation;
import io.swagger.client.model.SurveysParticipants;
import io.swagger.client.model.Team;
import io.swagger.client.model.TeamMemberFeedback;
import io.swagger.client.model.TeamMemberSurvey;
import io.swagger.client.model.TeamSteps;
import io.swagger.client.model.UncompletedUserModel;
import io.swagger.client.model.User;
import io.swagger.client.model.UserAuthenticationInfo;
import io.swagger.client.model.UserBadge;
import io.swagger.client.model.UserDashboard;
import io.swagger.client.model.UserInfo;
import io.swagger.client.model.UserPoints;
import io.swagger.client.model.UserPointsHistory;
import io.swagger.client.model.Word;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Holds only static members and no per-call state other than the shared builder, so every method
 * can be called without an instance. A new model only round-trips as its own type once it is
 * imported here and given a branch in both type-lookup methods; otherwise it silently decodes as
 * generic Object data.
 */
public class JsonUtil {
    /**
     * Public and mutable, so any caller can add adapters or options to it. Because getGson builds
     * from it on every call, such a change applies to every Gson created afterwards, but not to a
     * Gson instance a caller already holds.
     */
    public static GsonBuilder gsonBuilder;

    static{
    // Runs once, at class initialisation, before any static method here can run, so getGson never
    // sees an unconfigured builder.
    gsonBuilder = new GsonBuilder();
    // Without this, Gson leaves out fields whose value is null. With it, serialize emits them as
    // JSON null, so a field explicitly set to null is still sent as a key.
    gsonBuilder.serializeNulls();
    // Applies to java.util.Date fields: they are written with a literal T between date and time,
    // milliseconds, and a numeric zone offset such as +0000 from the Z letter. Parsing expects the
    // same shape, so date strings in another layout can fail to deserialize.
    gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    }

    /**
     * Creates a new Gson on each call rather than caching one, so every serialize or deserialize
     * call pays the build cost but always reflects the builder's current settings.
     */
    public static Gson getGson(){
    return gsonBuilder.create();
    }

    /**
     * Uses the runtime class of obj to pick fields. A null obj yields the JSON text null rather
     * than an exception.
     */
    public static String serialize(Object obj){
    return getGson().toJson(obj);
    }

    /**
     * Returns a List of the model named by cls, with elements typed as that model. T is inferred
     * from the assignment at the call site and is not checked here, so assigning to the wrong
     * element type fails later, at the point where an element is read, with a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public static <T> T deserializeToList(String jsonString, Class cls){
    // Gson reads jsonString against the resolved List type. Malformed JSON raises a
    // JsonSyntaxException, and a null jsonString gives back null.
    return getGson().fromJson(jsonString, getListTypeForDeserialization(cls));
    }

    /**
     * Decodes one object rather than a list. If cls has no matching branch, the Type is Object and
     * Gson returns generic data such as maps, so assigning the result to a model type throws
     * ClassCastException at the caller.
     */
    @SuppressWarnings("unchecked")
    public static <T> T deserializeToObject(String jsonString, Class cls){
    // The Type, not cls itself, drives Gson. A JSON array given here for a matched model is a
    // mismatch, and Gson rejects it with a JsonSyntaxException.
    return getGson().fromJson(jsonString, getTypeForDeserialization(cls));
    }

    /**
     * Builds the generic type List<X> for the model X whose simple name equals cls's simple name,
     * ignoring case. Gson needs this full parameterised type: given only the raw List class, it
     * would fill the list with generic maps instead of model objects. The branches test exact,
     * whole-name equality one after another, so their order never changes the result.
     */
    public static Type getListTypeForDeserialization(Class cls){
    // getSimpleName drops the package, so any class named, say, User from another package still
    // resolves to the model User. Array classes carry brackets in the simple name and fall through
    // to the Object fallback. A null cls throws NullPointerException here.
    String className = cls.getSimpleName();
    
        if("Achievement".equalsIgnoreCase(className))
        {
            // Each branch creates an anonymous TypeToken subclass. The generic argument written in
            // its declaration is kept in the class file, so getType can recover List<Achievement>
            // at runtime even though the List itself is erased. A new token is built on every
            // call.
            return new TypeToken<List<Achievement>>(){}.getType();
        }
        else if("Activity".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Activity>>(){}.getType();
        }
        else if("Album".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Album>>(){}.getType();
        }
        else if("AlbumImage".equalsIgnoreCase(className))
        {
            return new TypeToken<List<AlbumImage>>(){}.getType();
        }
        else if("Announcement".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Announcement>>(){}.getType();
        }
        else if("Answer".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Answer>>(){}.getType();
        }
        else if("ApiKeys".equalsIgnoreCase(className))
        {
            return new TypeToken<List<ApiKeys>>(){}.getType();
        }
        else if("AppLog".equalsIgnoreCase(className))
        {
            return new TypeToken<List<AppLog>>(){}.getType();
        }
        else if("AppModuleModel".equalsIgnoreCase(className))
        {
            return new TypeToken<List<AppModuleModel>>(){}.getType();
        }
        else if("AppSubModuleModel".equalsIgnoreCase(className))
        {
            return new TypeToken<List<AppSubModuleModel>>(){}.getType();
        }
        else if("Attendant".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Attendant>>(){}.getType();
        }
        else if("Badge".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Badge>>(){}.getType();
        }
        else if("Comment".equalsIgnoreCase(className))
        {
            // Comment and PageComment are separate branches. Because equality, not prefix
            // matching, is used, Comment.class never picks up the paged type, and
            // PageComment.class never falls into this branch.
            return new TypeToken<List<Comment>>(){}.getType();
        }
        else if("CreateSurveyModel".equalsIgnoreCase(className))
        {
            return new TypeToken<List<CreateSurveyModel>>(){}.getType();
        }
        else if("Department".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Department>>(){}.getType();
        }
        else if("Division".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Division>>(){}.getType();
        }
        else if("Document".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Document>>(){}.getType();
        }
        else if("Event".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Event>>(){}.getType();
        }
        else if("EventType".equalsIgnoreCase(className))
        {
            return new TypeToken<List<EventType>>(){}.getType();
        }
        else if("Feature".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Feature>>(){}.getType();
        }
        else if("Feed".equalsIgnoreCase(className))
        {
            // Worked trace for Feed.class: the simple name is Feed, every earlier comparison from
            // Achievement to FeedbackRate is false, this test is true, and the method returns
            // List<Feed>. PageFeed.class would skip this branch and match its own further down.
            return new TypeToken<List<Feed>>(){}.getType();
        }
        else if("FeedbackDetail".equalsIgnoreCase(className))
        {
            return new TypeToken<List<FeedbackDetail>>(){}.getType();
        }
        else if("FeedbackRate".equalsIgnoreCase(className))
        {
            return new TypeToken<List<FeedbackRate>>(){}.getType();
        }
        else if("Folder".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Folder>>(){}.getType();
        }
        else if("JobSuccessFactor".equalsIgnoreCase(className))
        {
            return new TypeToken<List<JobSuccessFactor>>(){}.getType();
        }
        else if("Kpi".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Kpi>>(){}.getType();
        }
        else if("LeaderBoard".equalsIgnoreCase(className))
        {
            // Because the comparison ignores case, a class whose simple name differs only in
            // capitalisation, such as Leaderboard, still lands here. LeaderboardMember differs by
            // more than case and keeps its own branch.
            return new TypeToken<List<LeaderBoard>>(){}.getType();
        }
        else if("LeaderboardMember".equalsIgnoreCase(className))
        {
            return new TypeToken<List<LeaderboardMember>>(){}.getType();
        }
        else if("Like".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Like>>(){}.getType();
        }
        else if("LinkPreview".equalsIgnoreCase(className))
        {
            return new TypeToken<List<LinkPreview>>(){}.getType();
        }
        else if("MIBAnswer".equalsIgnoreCase(className))
        {
            return new TypeToken<List<MIBAnswer>>(){}.getType();
        }
        else if("MIBFeedback".equalsIgnoreCase(className))
        {
            return new TypeToken<List<MIBFeedback>>(){}.getType();
        }
        else if("MIBQuestion".equalsIgnoreCase(className))
        {
            return new TypeToken<List<MIBQuestion>>(){}.getType();
        }
        else if("MIBRate".equalsIgnoreCase(className))
        {
            return new TypeToken<List<MIBRate>>(){}.getType();
        }
        else if("MIBReward".equalsIgnoreCase(className))
        {
            return new TypeToken<List<MIBReward>>(){}.getType();
        }
        else if("Navigation".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Navigation>>(){}.getType();
        }
        else if("Notification".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Notification>>(){}.getType();
        }
        else if("Organization".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Organization>>(){}.getType();
        }
        else if("OrganizationProfile".equalsIgnoreCase(className))
        {
            return new TypeToken<List<OrganizationProfile>>(){}.getType();
        }
        else if("PageAnnouncement".equalsIgnoreCase(className))
        {
            return new TypeToken<List<PageAnnouncement>>(){}.getType();
        }
        else if("PageComment".equalsIgnoreCase(className))
        {
            return new TypeToken<List<PageComment>>(){}.getType();
        }
        else if("PageEvent".equalsIgnoreCase(className))
        {
            return new TypeToken<List<PageEvent>>(){}.getType();
        }
        else if("PageFeed".equalsIgnoreCase(className))
        {
            return new TypeToken<List<PageFeed>>(){}.getType();
        }
        else if("PageFolder".equalsIgnoreCase(className))
        {
            return new TypeToken<List<PageFolder>>(){}.getType();
        }
        else if("PagePoll".equalsIgnoreCase(className))
        {
            return new TypeToken<List<PagePoll>>(){}.getType();
        }
        else if("PageRewardClaim".equalsIgnoreCase(className))
        {
            return new TypeToken<List<PageRewardClaim>>(){}.getType();
        }
        else if("PageUser".equalsIgnoreCase(className))
        {
            return new TypeToken<List<PageUser>>(){}.getType();
        }
        else if("ParticipantInfo".equalsIgnoreCase(className))
        {
            return new TypeToken<List<ParticipantInfo>>(){}.getType();
        }
        else if("Participants".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Participants>>(){}.getType();
        }
        else if("Password".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Password>>(){}.getType();
        }
        else if("Poll".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Poll>>(){}.getType();
        }
        else if("PollAsnwer".equalsIgnoreCase(className))
        {
            // The literal must match the model class's simple name exactly as it is spelled,
            // letters in any case. Correcting the spelling in only one place would send that class
            // to the Object fallback.
            return new TypeToken<List<PollAsnwer>>(){}.getType();
        }
        else if("PollVote".equalsIgnoreCase(className))
        {
            return new TypeToken<List<PollVote>>(){}.getType();
        }
        else if("Position".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Position>>(){}.getType();
        }
        else if("Profile".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Profile>>(){}.getType();
        }
        else if("ProfileImage".equalsIgnoreCase(className))
        {
            return new TypeToken<List<ProfileImage>>(){}.getType();
        }
        else if("Question".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Question>>(){}.getType();
        }
        else if("RandomFeedback".equalsIgnoreCase(className))
        {
            return new TypeToken<List<RandomFeedback>>(){}.getType();
        }
        else if("Redemption".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Redemption>>(){}.getType();
        }
        else if("RedemptionCategory".equalsIgnoreCase(className))
        {
            return new TypeToken<List<RedemptionCategory>>(){}.getType();
        }
        else if("RedemptionHistory".equalsIgnoreCase(className))
        {
            return new TypeToken<List<RedemptionHistory>>(){}.getType();
        }
        else if("RedemptionItem".equalsIgnoreCase(className))
        {
            return new TypeToken<List<RedemptionItem>>(){}.getType();
        }
        else if("RejectReason".equalsIgnoreCase(className))
        {
            return new TypeToken<List<RejectReason>>(){}.getType();
        }
        else if("Reply".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Reply>>(){}.getType();
        }
        else if("Reward".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Reward>>(){}.getType();
        }
        else if("RewardCategory".equalsIgnoreCase(className))
        {
            return new TypeToken<List<RewardCategory>>(){}.getType();
        }
        else if("RewardClaim".equalsIgnoreCase(className))
        {
            return new TypeToken<List<RewardClaim>>(){}.getType();
        }
        else if("Space".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Space>>(){}.getType();
        }
        else if("Steps".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Steps>>(){}.getType();
        }
        else if("Survey".equalsIgnoreCase(className))
        {
            // Survey is tested before the longer Survey names that follow, which is harmless
            // because only a whole-name match returns. A class named SurveyFeedback, for example,
            // fails this test and reaches its own branch.
            return new TypeToken<List<Survey>>(){}.getType();
        }
        else if("SurveyAssignmentListModel".equalsIgnoreCase(className))
        {
            return new TypeToken<List<SurveyAssignmentListModel>>(){}.getType();
        }
        else if("SurveyAssignmentListingModel".equalsIgnoreCase(className))
        {
            return new TypeToken<List<SurveyAssignmentListingModel>>(){}.getType();
        }
        else if("SurveyAuthentication".equalsIgnoreCase(className))
        {
            return new TypeToken<List<SurveyAuthentication>>(){}.getType();
        }
        else if("SurveyDueDate".equalsIgnoreCase(className))
        {
            return new TypeToken<List<SurveyDueDate>>(){}.getType();
        }
        else if("SurveyFeedback".equalsIgnoreCase(className))
        {
            return new TypeToken<List<SurveyFeedback>>(){}.getType();
        }
        else if("SurveyQuestionAnswerModel".equalsIgnoreCase(className))
        {
            return new TypeToken<List<SurveyQuestionAnswerModel>>(){}.getType();
        }
        else if("SurveyQuestionModel".equalsIgnoreCase(className))
        {
            return new TypeToken<List<SurveyQuestionModel>>(){}.getType();
        }
        else if("SurveyValidation".equalsIgnoreCase(className))
        {
            return new TypeToken<List<SurveyValidation>>(){}.getType();
        }
        else if("SurveysParticipants".equalsIgnoreCase(className))
        {
            return new TypeToken<List<SurveysParticipants>>(){}.getType();
        }
        else if("Team".equalsIgnoreCase(className))
        {
            return new TypeToken<List<Team>>(){}.getType();
        }
        else if("TeamMemberFeedback".equalsIgnoreCase(className))
        {
            return new TypeToken<List<TeamMemberFeedback>>(){}.getType();
        }
        else if("TeamMemberSurvey".equalsIgnoreCase(className))
        {
            return new TypeToken<List<TeamMemberSurvey>>(){}.getType();
        }
        else if("TeamSteps".equalsIgnoreCase(className))
        {
            return new TypeToken<List<TeamSteps>>(){}.getType();
        }
        else if("UncompletedUserModel".equalsIgnoreCase(className))
        {
            return new TypeToken<List<UncompletedUserModel>>(){}.getType();
        }
        else if("User".equalsIgnoreCase(className))
        {
            // Only an exact simple name of User matches. UserInfo, UserBadge and the other User
            // names below each need their own branch, and a class named Users would fall through
            // to the Object fallback.
            return new TypeToken<List<User>>(){}.getType();
        }
        else if("UserAuthenticationInfo".equalsIgnoreCase(className))
        {
            return new TypeToken<List<UserAuthenticationInfo>>(){}.getType();
        }
        else if("UserBadge".equalsIgnoreCase(className))
        {
            return new TypeToken<List<UserBadge>>(){}.getType();
        }
        else if("UserDashboard".equalsIgnoreCase(className))
        {
            return new TypeToken<List<UserDashboard>>(){}.getType();
        }
        else if("UserInfo".equalsIgnoreCase(className))
        {
            return new TypeToken<List<UserInfo>>(){}.getType();
        }
        else if("UserPoints".equalsIgnoreCase(className))
        {
            return new TypeToken<List<UserPoints>>(){}.getType();
        }
        else if("UserPointsHistory".equalsIgnoreCase(className))
        {
            return new TypeToken<List<UserPointsHistory>>(){}.getType();
        }
        else if("Word".equalsIgnoreCase(className))
        {
            // Last named model before the fallback. New branches can go anywhere in the chain,
            // since no name here equals another when case is ignored.
            return new TypeToken<List<Word>>(){}.getType();
        }
        else 
        {
            // Reached for any simple name not listed above. Gson then fills the list with generic
            // values: JSON objects become maps, numbers become doubles, and strings and booleans
            // keep their plain types. Callers expecting model elements get ClassCastException when
            // they read an element.
            return new TypeToken<List<Object>>(){}.getType();
        }
    }

    /**
     * Same lookup as the list method, but the result is the model type itself rather than List of
     * it. For a matched name, the returned type is the model class in io.swagger.client.model,
     * which is not necessarily cls if cls lives in another package and merely shares the simple
     * name.
     */
    public static Type getTypeForDeserialization(Class cls){
    // Name matching happens before any check on the class's contents, so cls is used only for its
    // simple name; its fields play no part in choosing the target type.
    String className = cls.getSimpleName();
    
        if("Achievement".equalsIgnoreCase(className))
        {
            // For a plain, non-generic class, the token's getType yields that class itself. The
            // anonymous subclass form is kept uniform with the list method rather than being
            // required here.
            return new TypeToken<Achievement>(){}.getType();
        }
        else if("Activity".equalsIgnoreCase(className))
        {
            return new TypeToken<Activity>(){}.getType();
        }
        else if("Album".equalsIgnoreCase(className))
        {
            return new TypeToken<Album>(){}.getType();
        }
        else if("AlbumImage".equalsIgnoreCase(className))
        {
            return new TypeToken<AlbumImage>(){}.getType();
        }
        else if("Announcement".equalsIgnoreCase(className))
        {
            return new TypeToken<Announcement>(){}.getType();
        }
        else if("Answer".equalsIgnoreCase(className))
        {
            return new TypeToken<Answer>(){}.getType();
        }
        else if("ApiKeys".equalsIgnoreCase(className))
        {
            return new TypeToken<ApiKeys>(){}.getType();
        }
        else if("AppLog".equalsIgnoreCase(className))
        {
            return new TypeToken<AppLog>(){}.getType();
        }
        else if("AppModuleModel".equalsIgnoreCase(className))
        {
            return new TypeToken<AppModuleModel>(){}.getType();
        }
        else if("AppSubModuleModel".equalsIgnoreCase(className))
        {
            return new TypeToken<AppSubModuleModel>(){}.getType();
        }
        else if("Attendant".equalsIgnoreCase(className))
        {
            return new TypeToken<Attendant>(){}.getType();
        }
        else if("Badge".equalsIgnoreCase(className))
        {
            return new TypeToken<Badge>(){}.getType();
        }
        else if("Comment".equalsIgnoreCase(className))
        {
            return new TypeToken<Comment>(){}.getType();
        }
        else if("CreateSurveyModel".equalsIgnoreCase(className))
        {
            return new TypeToken<CreateSurveyModel>(){}.getType();
        }
        else if("Department".equalsIgnoreCase(className))
        {
            return new TypeToken<Department>(){}.getType();
        }
        else if("Division".equalsIgnoreCase(className))
        {
            return new TypeToken<Division>(){}.getType();
        }
        else if("Document".equalsIgnoreCase(className))
        {
            return new TypeToken<Document>(){}.getType();
        }
        else if("Event".equalsIgnoreCase(className))
        {
            return new TypeToken<Event>(){}.getType();
        }
        else if("EventType".equalsIgnoreCase(className))
        {
            return new TypeToken<EventType>(){}.getType();
        }
        else if("Feature".equalsIgnoreCase(className))
        {
            return new TypeToken<Feature>(){}.getType();
        }
        else if("Feed".equalsIgnoreCase(className))
        {
            return new TypeToken<Feed>(){}.getType();
        }
        else if("FeedbackDetail".equalsIgnoreCase(className))
        {
            return new TypeToken<FeedbackDetail>(){}.getType();
        }
        else if("FeedbackRate".equalsIgnoreCase(className))
        {
            return new TypeToken<FeedbackRate>(){}.getType();
        }
        else if("Folder".equalsIgnoreCase(className))
        {
            return new TypeToken<Folder>(){}.getType();
        }
        else if("JobSuccessFactor".equalsIgnoreCase(className))
        {
            return new TypeToken<JobSuccessFactor>(){}.getType();
        }
        else if("Kpi".equalsIgnoreCase(className))
        {
            return new TypeToken<Kpi>(){}.getType();
        }
        else if("LeaderBoard".equalsIgnoreCase(className))
        {
            return new TypeToken<LeaderBoard>(){}.getType();
        }
        else if("LeaderboardMember".equalsIgnoreCase(className))
        {
            return new TypeToken<LeaderboardMember>(){}.getType();
        }
        else if("Like".equalsIgnoreCase(className))
        {
            return new TypeToken<Like>(){}.getType();
        }
        else if("LinkPreview".equalsIgnoreCase(className))
        {
            return new TypeToken<LinkPreview>(){}.getType();
        }
        else if("MIBAnswer".equalsIgnoreCase(className))
        {
            return new TypeToken<MIBAnswer>(){}.getType();
        }
        else if("MIBFeedback".equalsIgnoreCase(className))
        {
            return new TypeToken<MIBFeedback>(){}.getType();
        }
        else if("MIBQuestion".equalsIgnoreCase(className))
        {
            return new TypeToken<MIBQuestion>(){}.getType();
        }
        else if("MIBRate".equalsIgnoreCase(className))
        {
            return new TypeToken<MIBRate>(){}.getType();
        }
        else if("MIBReward".equalsIgnoreCase(className))
        {
            return new TypeToken<MIBReward>(){}.getType();
        }
        else if("Navigation".equalsIgnoreCase(className))
        {
            return new TypeToken<Navigation>(){}.getType();
        }
        else if("Notification".equalsIgnoreCase(className))
        {
            return new TypeToken<Notification>(){}.getType();
        }
        else if("Organization".equalsIgnoreCase(className))
        {
            // Organization and OrganizationProfile are separate models. An Organization.class
            // argument returns this type even if the JSON carries profile fields; Gson ignores
            // unknown keys, so those fields are dropped.
            return new TypeToken<Organization>(){}.getType();
        }
        else if("OrganizationProfile".equalsIgnoreCase(className))
        {
            return new TypeToken<OrganizationProfile>(){}.getType();
        }
        else if("PageAnnouncement".equalsIgnoreCase(className))
        {
            return new TypeToken<PageAnnouncement>(){}.getType();
        }
        else if("PageComment".equalsIgnoreCase(className))
        {
            return new TypeToken<PageComment>(){}.getType();
        }
        else if("PageEvent".equalsIgnoreCase(className))
        {
            return new TypeToken<PageEvent>(){}.getType();
        }
        else if("PageFeed".equalsIgnoreCase(className))
        {
            return new TypeToken<PageFeed>(){}.getType();
        }
        else if("PageFolder".equalsIgnoreCase(className))
        {
            return new TypeToken<PageFolder>(){}.getType();
        }
        else if("PagePoll".equalsIgnoreCase(className))
        {
            return new TypeToken<PagePoll>(){}.getType();
        }
        else if("PageRewardClaim".equalsIgnoreCase(className))
        {
            return new TypeToken<PageRewardClaim>(){}.getType();
        }
        else if("PageUser".equalsIgnoreCase(className))
        {
            return new TypeToken<PageUser>(){}.getType();
        }
        else if("ParticipantInfo".equalsIgnoreCase(className))
        {
            return new TypeToken<ParticipantInfo>(){}.getType();
        }
        else if("Participants".equalsIgnoreCase(className))
        {
            return new TypeToken<Participants>(){}.getType();
        }
        else if("Password".equalsIgnoreCase(className))
        {
            return new TypeToken<Password>(){}.getType();
        }
        else if("Poll".equalsIgnoreCase(className))
        {
            return new TypeToken<Poll>(){}.getType();
        }
        else if("PollAsnwer".equalsIgnoreCase(className))
        {
            return new TypeToken<PollAsnwer>(){}.getType();
        }
        else if("PollVote".equalsIgnoreCase(className))
        {
            return new TypeToken<PollVote>(){}.getType();
        }
        else if("Position".equalsIgnoreCase(className))
        {
            return new TypeToken<Position>(){}.getType();
        }
        else if("Profile".equalsIgnoreCase(className))
        {
            // The JSON for a Profile is mapped field by field onto the Profile model. Keys the
            // model lacks are skipped, and model fields missing from the JSON stay at their
            // defaults.
            return new TypeToken<Profile>(){}.getType();
        }
        else if("ProfileImage".equalsIgnoreCase(className))
        {
            return new TypeToken<ProfileImage>(){}.getType();
        }
        else if("Question".equalsIgnoreCase(className))
        {
            return new TypeToken<Question>(){}.getType();
        }
        else if("RandomFeedback".equalsIgnoreCase(className))
        {
            return new TypeToken<RandomFeedback>(){}.getType();
        }
        else if("Redemption".equalsIgnoreCase(className))
        {
            return new TypeToken<Redemption>(){}.getType();
        }
        else if("RedemptionCategory".equalsIgnoreCase(className))
        {
            return new TypeToken<RedemptionCategory>(){}.getType();
        }
        else if("RedemptionHistory".equalsIgnoreCase(className))
        {
            return new TypeToken<RedemptionHistory>(){}.getType();
        }
        else if("RedemptionItem".equalsIgnoreCase(className))
        {
            return new TypeToken<RedemptionItem>(){}.getType();
        }
        else if("RejectReason".equalsIgnoreCase(className))
        {
            return new TypeToken<RejectReason>(){}.getType();
        }
        else if("Reply".equalsIgnoreCase(className))
        {
            // Reply has its own branch, separate from Comment. Decoding reply JSON with
            // Comment.class still uses Comment's fields, because the lookup goes only by the name
            // of the class passed in.
            return new TypeToken<Reply>(){}.getType();
        }
        else if("Reward".equalsIgnoreCase(className))
        {
            return new TypeToken<Reward>(){}.getType();
        }
        else if("RewardCategory".equalsIgnoreCase(className))
        {
            return new TypeToken<RewardCategory>(){}.getType();
        }
        else if("RewardClaim".equalsIgnoreCase(className))
        {
            return new TypeToken<RewardClaim>(){}.getType();
        }
        else if("Space".equalsIgnoreCase(className))
        {
            return new TypeToken<Space>(){}.getType();
        }
        else if("Steps".equalsIgnoreCase(className))
        {
            return new TypeToken<Steps>(){}.getType();
        }
        else if("Survey".equalsIgnoreCase(className))
        {
            return new TypeToken<Survey>(){}.getType();
        }
        else if("SurveyAssignmentListModel".equalsIgnoreCase(className))
        {
            return new TypeToken<SurveyAssignmentListModel>(){}.getType();
        }
        else if("SurveyAssignmentListingModel".equalsIgnoreCase(className))
        {
            return new TypeToken<SurveyAssignmentListingModel>(){}.getType();
        }
        else if("SurveyAuthentication".equalsIgnoreCase(className))
        {
            return new TypeToken<SurveyAuthentication>(){}.getType();
        }
        else if("SurveyDueDate".equalsIgnoreCase(className))
        {
            return new TypeToken<SurveyDueDate>(){}.getType();
        }
        else if("SurveyFeedback".equalsIgnoreCase(className))
        {
            return new TypeToken<SurveyFeedback>(){}.getType();
        }
        else if("SurveyQuestionAnswerModel".equalsIgnoreCase(className))
        {
            return new TypeToken<SurveyQuestionAnswerModel>(){}.getType();
        }
        else if("SurveyQuestionModel".equalsIgnoreCase(className))
        {
            return new TypeToken<SurveyQuestionModel>(){}.getType();
        }
        else if("SurveyValidation".equalsIgnoreCase(className))
        {
            return new TypeToken<SurveyValidation>(){}.getType();
        }
        else if("SurveysParticipants".equalsIgnoreCase(className))
        {
            return new TypeToken<SurveysParticipants>(){}.getType();
        }
        else if("Team".equalsIgnoreCase(className))
        {
            return new TypeToken<Team>(){}.getType();
        }
        else if("TeamMemberFeedback".equalsIgnoreCase(className))
        {
            return new TypeToken<TeamMemberFeedback>(){}.getType();
        }
        else if("TeamMemberSurvey".equalsIgnoreCase(className))
        {
            return new TypeToken<TeamMemberSurvey>(){}.getType();
        }
        else if("TeamSteps".equalsIgnoreCase(className))
        {
            return new TypeToken<TeamSteps>(){}.getType();
        }
        else if("UncompletedUserModel".equalsIgnoreCase(className))
        {
            return new TypeToken<UncompletedUserModel>(){}.getType();
        }
        else if("User".equalsIgnoreCase(className))
        {
            // Trace for User.class: every comparison before this one is false, this one is true,
            // and Gson decodes straight into a User. Passing UserInfo.class instead continues to
            // the UserInfo branch a few tests below.
            return new TypeToken<User>(){}.getType();
        }
        else if("UserAuthenticationInfo".equalsIgnoreCase(className))
        {
            return new TypeToken<UserAuthenticationInfo>(){}.getType();
        }
        else if("UserBadge".equalsIgnoreCase(className))
        {
            return new TypeToken<UserBadge>(){}.getType();
        }
        else if("UserDashboard".equalsIgnoreCase(className))
        {
            return new TypeToken<UserDashboard>(){}.getType();
        }
        else if("UserInfo".equalsIgnoreCase(className))
        {
            return new TypeToken<UserInfo>(){}.getType();
        }
        else if("UserPoints".equalsIgnoreCase(className))
        {
            return new TypeToken<UserPoints>(){}.getType();
        }
        else if("UserPointsHistory".equalsIgnoreCase(className))
        {
            return new TypeToken<UserPointsHistory>(){}.getType();
        }
        else if("Word".equalsIgnoreCase(className))
        {
            // Last named single-object model. Any model added to the list method should gain a
            // matching branch here too, or the two methods will disagree on how that class
            // decodes.
            return new TypeToken<Word>(){}.getType();
        }
        else 
        {
            // Unmatched names decode as Object. Gson then returns a map for a JSON object, a list
            // for an array, or a string, double or boolean for a bare value, so the caller's
            // declared T may not fit.
            return new TypeToken<Object>(){}.getType();
        }
    }

}
