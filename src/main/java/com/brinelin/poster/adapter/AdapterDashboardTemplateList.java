/*
 * Lists template thumbnails in one of two layouts, chosen for the whole list by the type of the
 * hosting Context. Each bind loads the thumbnail with Glide and shows a plan badge for non-free
 * templates. On a tap it gates access: an expired plan, or a template tier above the stored plan
 * name, opens a dialog whose positive button calls onImageTypePlanCondition; otherwise
 * onTemplatePostClick receives the position and the model. In dashboard mode the last row also
 * shows a load-more label that opens PostersActivity with catId and catName, which only the
 * five-argument constructor sets.
 */
package com.brinelin.poster.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brinelin.poster.CustomView.Listener.DialogListener;
import com.brinelin.poster.R;
import com.brinelin.poster.config.APICall;
import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.model.CategoryTemplateModel;
import com.brinelin.poster.ui.Posters.PostersActivity;
import com.brinelin.poster.ui.story.StoryListingActivity;
import com.brinelin.poster.utils.HelperUtils;

import java.util.ArrayList;

public class AdapterDashboardTemplateList extends RecyclerView.Adapter<AdapterDashboardTemplateList.ViewHolder> {

    Context context;
    ArrayList<CategoryTemplateModel.TemplateAPIModel> arrayList;
    AdapterTemplateCategoryContent.onClickListener listener;
    String catName, catId;
    /**
     * The two view types differ only in the inflated layout and in whether the load-more label is
     * handled.
     */
    private static final int CATEGORY_POSTER_VIEW = 0;
    private static final int DASHBOARD_POSTER_VIEW = 1;

    /**
     * This constructor leaves catId and catName null, so a load-more tap in dashboard mode would
     * send null extras.
     */
    public AdapterDashboardTemplateList(Context context, ArrayList<CategoryTemplateModel.TemplateAPIModel> arrayList, AdapterTemplateCategoryContent.onClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }
    public AdapterDashboardTemplateList(Context context, String catId, String catName, ArrayList<CategoryTemplateModel.TemplateAPIModel> arrayList, AdapterTemplateCategoryContent.onClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
        this.catName = catName;
        this.catId = catId;
    }
    @NonNull
    @Override
    public AdapterDashboardTemplateList.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == CATEGORY_POSTER_VIEW) {
            view = LayoutInflater.from(context).inflate(R.layout.row_template_thumb, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.row_dashboard_template_thumb, parent, false);
        }
        return new AdapterDashboardTemplateList.ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type. PostersActivity or StoryListingActivity hosts get the
        // category layout, and any other host gets the dashboard layout.
        if (context instanceof PostersActivity|| context instanceof StoryListingActivity) return CATEGORY_POSTER_VIEW;
        return DASHBOARD_POSTER_VIEW;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterDashboardTemplateList.ViewHolder holder, int position) {
        // check load more required
        if (getItemViewType(position) == DASHBOARD_POSTER_VIEW) {
            // Only the final row shows load more. With 6 items, position 5 shows it and positions
            // 0 to 4 hide it. Hiding it explicitly matters because holders are recycled.
            if (position == getItemCount()-1) holder.txtLoadMore.setVisibility(View.VISIBLE);
            else holder.txtLoadMore.setVisibility(View.GONE);

            holder.txtLoadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent= new Intent(context, PostersActivity.class);
                    intent.putExtra("strCategoryId", catId);
                    intent.putExtra("title", catName);
                    context.startActivity(intent);
                }
            });
        }

        // The thumbnail field is a relative path, so it is prefixed with the shared image base
        // URL.
        String  imgPath = APICall.strBaseURLForImage + arrayList.get(position).getThumburi();
        try {
            // The image is fitted inside the view, and ic_blank serves as both placeholder and
            // error image. A thrown exception is only printed, leaving the view as it was.
            RequestOptions requestOptions = new RequestOptions().fitCenter();
            requestOptions.error(R.drawable.ic_blank).placeholder(R.drawable.ic_blank);
            Glide.with(context).load(imgPath).apply(requestOptions).into(holder.img_templateThumb);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.img_templateThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expiry is checked before the template tier, so an expired user is stopped even
                // on a template with no badge.
                if (HelperUtils.isPlanExpired(context)) {
                    HelperUtils.planExpired(context, new DialogListener() {
                        @Override
                        public void dialogPositiveClicked() {
                            listener.onImageTypePlanCondition();
                        }

                        @Override
                        public void dialogNegativeClicked() {

                        }
                    });

                } else {
                    // The badge text doubles as the template's tier. It is empty exactly when the
                    // badge code below hides it, and such templates open directly.
                    if (holder.txtPlanType.getText().toString().length() == 0) {
                        listener.onTemplatePostClick(position, arrayList.get(position));
                    } else {
                        //check if plan is applicable for user to edit this image
                        String planType = holder.txtPlanType.getText().toString().toLowerCase();
                        // The stored plan name defaults to free when absent. Both sides are
                        // lowercased so that tier matching ignores case.
                        String userPlan = Prefs.getPreference(context, "planname", "free").toString().toLowerCase();
                        boolean isAbleToEdit = false;
                        // Tiers rank starter, then premium, then pro, matched as substrings of the
                        // user's plan name. Example: a premium template with user plan "Pro
                        // Yearly" gives "pro yearly", which contains "pro", so it opens. A badge
                        // text matching none of the three cases leaves isAbleToEdit false, so the
                        // upgrade dialog appears.
                        switch (planType.toLowerCase()) {
                            case "starter":
                                if (userPlan.contains("starter") || userPlan.contains("premium") || userPlan.contains("pro"))
                                    isAbleToEdit = true;
                                else isAbleToEdit = false;
                                break;
                            case "premium":
                                if (userPlan.contains("pro") || userPlan.contains("premium"))
                                    isAbleToEdit = true;
                                else isAbleToEdit = false;
                                break;
                            case "pro":
                                if (userPlan.contains("pro"))
                                    isAbleToEdit = true;
                                else isAbleToEdit = false;
                                break;
                        }

                        // A denied user gets the upgrade dialog. Its positive button calls
                        // onImageTypePlanCondition, and its negative button does nothing.
                        if (!isAbleToEdit) {
                            HelperUtils.planUpgradeDialog(context, new DialogListener() {
                                @Override
                                public void dialogPositiveClicked() {
                                    listener.onImageTypePlanCondition();
                                }

                                @Override
                                public void dialogNegativeClicked() {

                                }
                            });
                        } else {
                            listener.onTemplatePostClick(position, arrayList.get(position));
                        }
                    }
                }
            }
        });

        // The badge shows only when the plan and its plantype are present and plantype is not
        // "free", ignoring case. Every other path clears the text and hides the badge, which the
        // tap check above relies on.
        CategoryTemplateModel.Plan plan = arrayList.get(position).getPlan();
        if (plan!=null) {
            if (plan.plantype!=null) {
                if (!plan.plantype.equalsIgnoreCase("free")) {
                    holder.txtPlanType.setVisibility(View.VISIBLE);

                    String planName = plan.planname;
                    String[] planString = planName.split(" ");
                    if (planString.length>0) {
                        // Shows only the first word of the plan name, so "Premium Yearly" becomes
                        // "Premium". That word is what the tier switch later matches.
                        holder.txtPlanType.setText(planName.split(" ")[0]);
                    } else holder.txtPlanType.setText(plan.planname);
                } else {
                    holder.txtPlanType.setText("");
                    holder.txtPlanType.setVisibility(View.GONE);
                }
            } else {
                holder.txtPlanType.setText("");
                holder.txtPlanType.setVisibility(View.GONE);
            }
        } else {
            holder.txtPlanType.setText("");
            holder.txtPlanType.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * txtLoadMore is looked up in both layouts but is only touched when the row uses the dashboard
     * type.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_templateThumb;
        TextView txtPlanType, txtLoadMore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            img_templateThumb = itemView.findViewById(R.id.img_templateThumb);
            txtPlanType = itemView.findViewById(R.id.txtPlanType);
            txtLoadMore = itemView.findViewById(R.id.txtLoadMore);
        }
    }
}
