/*
 * Turns a list of speakers into RecyclerView rows. onCreateViewHolder inflates a row layout and
 * wraps it in a holder that looks up its four views once. onBindViewHolder fills those views from
 * the speaker at the given position, resolving the image by drawable name each time a row is
 * bound. getItemCount reports the list size, which bounds the positions the RecyclerView asks to
 * bind.
 */
package selvolia.com.beamchallenge.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import selvolia.com.beamchallenge.R;
import selvolia.com.beamchallenge.models.Speaker;

import java.util.List;

/**
 * One row per speaker: image, name, talk title and job position.
 */
public class SpeakersListAdapter extends RecyclerView.Adapter<SpeakersListAdapter.SpeakerViewHolder> {

    /**
     * Kept by reference rather than copied, so rows show whatever the caller's list holds at the
     * moment they are bound.
     */
    private List<Speaker> mSpeakers;
    private Context mContext;

    public SpeakersListAdapter(List<Speaker> speakers, Context context) {
        mSpeakers = speakers;
        mContext = context;
    }

    @Override
    public SpeakerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout parameters from the
        // RecyclerView and leaves attaching it to the RecyclerView.
        View row = LayoutInflater.from(mContext).inflate(R.layout.item_speaker, parent, false);
        return new SpeakerViewHolder(row);
    }

    @Override
    public void onBindViewHolder(SpeakerViewHolder holder, int position) {
        Speaker speaker = mSpeakers.get(position);
        // The image is the drawable named by the speaker's imageName.
        int imageId = mContext.getResources()
                .getIdentifier(speaker.getImageName(), "drawable", mContext.getPackageName());
        holder.imageView.setImageResource(imageId);
        holder.nameTextView.setText(speaker.getName());
        holder.talkTitleTextView.setText(speaker.getTalkTitle());
        holder.jobPositionTextView.setText(speaker.getJobPosition());
    }

    @Override
    public int getItemCount() {
        return mSpeakers.size();
    }

    static class SpeakerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView nameTextView;
        TextView talkTitleTextView;
        TextView jobPositionTextView;

        SpeakerViewHolder(View row) {
            super(row);
            imageView = row.findViewById(R.id.speakerImageView);
            nameTextView = row.findViewById(R.id.speakerNameTextView);
            talkTitleTextView = row.findViewById(R.id.speakerTalkTitleTextView);
            jobPositionTextView = row.findViewById(R.id.speakerJobPositionTextView);
        }
    }
}
