/*
 * Groups ad-hoc feedback entries under one JobCriteria together with a star count. It is a
 * Gson-mapped holder whose three fields start null and are set either by deserialization or by the
 * setters.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * represents the information of Ad-hoc feedbacks groups by JSF.
 **/
@ApiModel(description = "represents the information of Ad-hoc feedbacks groups by JSF.")
public class AdhocFeedbacksGroup {
	
	@SerializedName("JobCriteria")
	private JobCriteria jobCriteria = null;
	@SerializedName("Stars")
	private Integer stars = null;
	@SerializedName("Feedbacks")
	private List<AdhocFeedback> feedbacks = null;

	/**
	 * the Job Criteria object.
	 */
	@ApiModelProperty(value = "the Job Criteria object.")
	public JobCriteria getJobCriteria() {
		return jobCriteria;
	}
	public void setJobCriteria(JobCriteria jobCriteria) {
		this.jobCriteria = jobCriteria;
	}
	/**
	 * the number of Stars collected for this Job Criteria.
	 */
	@ApiModelProperty(value = "the number of Stars collected for this Job Criteria.")
	public Integer getStars() {
		return stars;
	}
	public void setStars(Integer stars) {
		this.stars = stars;
	}
	/**
	 * a list of Ad-hoc Feedbacks.
	 */
	@ApiModelProperty(value = "a list of Ad-hoc Feedbacks.")
	public List<AdhocFeedback> getFeedbacks() {
		return feedbacks;
	}
	/**
	 * The list reference is stored as given, and getFeedbacks hands back that same reference, so
	 * changes made through either side show up in this object.
	 */
	public void setFeedbacks(List<AdhocFeedback> feedbacks) {
		this.feedbacks = feedbacks;
	}

	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class AdhocFeedbacksGroup {\n");

		sb.append("  jobCriteria: ").append(jobCriteria).append("\n");
		sb.append("  stars: ").append(stars).append("\n");
		// The list renders through List.toString, which calls each AdhocFeedback's own toString
		// inside square brackets; a null list prints null.
		sb.append("  feedbacks: ").append(feedbacks).append("\n");
		sb.append("}\n");
		return sb.toString();
	}
}
