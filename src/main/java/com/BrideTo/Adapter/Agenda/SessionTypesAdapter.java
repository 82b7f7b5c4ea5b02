package com.BrideTo.Adapter.Agenda;

import app.common.view.helper.ViewHelper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BrideTo.Bean.AgendaData.SessionType;
import com.BrideTo.R;
import com.BrideTo.Util.BoldTextView;
import com.BrideTo.Util.SessionManager;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.view.IconicsImageView;

import java.util.ArrayList;

/**
 * Shows session types as rows with an optional font icon and a coloured background.
 */
public class SessionTypesAdapter extends RecyclerView.Adapter<SessionTypesAdapter.ViewHolder> {

    public Context context;
    public ArrayList<SessionType> sessionTypes;
    public SessionManager sessionManager;

    public SessionTypesAdapter(Context context, ArrayList<SessionType> sessionTypes) {
        this.context = context;
        this.sessionTypes = sessionTypes;
        sessionManager = new SessionManager(context);
    }

    @Override
    public int getItemCount() {
        return sessionTypes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public BoldTextView nameText;
        public ImageView typeIcon;
        public IconicsImageView iconicsIcon;
        public RelativeLayout rowLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_sessionName);
            typeIcon = itemView.findViewById(R.id.iv_type);
            iconicsIcon = itemView.findViewById(R.id.iv_type1);
            rowLayout = itemView.findViewById(R.id.rl_main);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SessionTypesAdapter.ViewHolder holder, int position) {
        SessionType sessionType = sessionTypes.get(position);
        String icon = sessionType.getFont_icon();

        // Only values with the "fa-" prefix are mapped to icon names, and only that prefix becomes
        // "faw". Any other value leaves the icon hidden.
        holder.iconicsIcon.setVisibility(View.GONE);
        if (sessionType.getFont_icon() != null && !sessionType.getFont_icon().equalsIgnoreCase("") && sessionType.getFont_icon().startsWith("fa-")) {
            icon = icon.replaceFirst("fa", "faw");
            icon = icon.replace("-", "_");
            icon = icon.replace("fas", "");
            icon = icon.trim();

            IconicsDrawable drawable = new IconicsDrawable(context, icon);
            drawable.setTint(context.getResources().getColor(R.color.white));
            // If the name does not resolve to an icon, the icon view stays hidden.
            if (drawable.getIcon() != null) {
                holder.iconicsIcon.setVisibility(View.VISIBLE);
                holder.iconicsIcon.setIcon(drawable.actionBar());
            }
        }

        holder.nameText.setText(sessionType.getName());

        // Assumes the row background is a GradientDrawable. It is mutated so that setColor changes
        // this row's drawable only.
        GradientDrawable drawable = (GradientDrawable) holder.rowLayout.getBackground().mutate();
        try {

            // An empty color or the text "null" falls back to the top-bar colour. A missing or
            // malformed value throws, and the catch falls back to that colour too.
            if (!sessionType.getColor().equalsIgnoreCase("") && !sessionType.getColor().equalsIgnoreCase("null")) {
                drawable.setColor(Color.parseColor(sessionType.getColor()));
            } else {
                drawable.setColor(Color.parseColor(sessionManager.getTopBackColor()));
            }

        } catch (Exception e) {
            e.printStackTrace();
            drawable.setColor(Color.parseColor(sessionManager.getTopBackColor()));
        }

    }

    @NonNull
    @Override
    public SessionTypesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelper.inflate(parent, R.layout.item_session_type,parent,false);
        return new ViewHolder(view);
    }
}
