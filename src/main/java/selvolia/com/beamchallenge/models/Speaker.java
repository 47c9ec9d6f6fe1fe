package selvolia.com.beamchallenge.models;

/**
 * One speaker of the conference, as listed in the bundled property list.
 */
public class Speaker {

    private String name;
    private String imageName;
    private String talkTitle;
    private String jobPosition;

    public Speaker(String name, String imageName, String talkTitle, String jobPosition) {
        this.name = name;
        this.imageName = imageName;
        this.talkTitle = talkTitle;
        this.jobPosition = jobPosition;
    }

    public String getName() {
        return name;
    }

    /**
     * Name of the speaker's drawable.
     */
    public String getImageName() {
        return imageName;
    }

    public String getTalkTitle() {
        return talkTitle;
    }

    public String getJobPosition() {
        return jobPosition;
    }
}
