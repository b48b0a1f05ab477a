package pl.fenvitix.data.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity()
public class Domains implements Serializable {
    /**
     * With autoGenerate, an id of 0 means "assign one": the insert SQL turns 0 into NULL so SQLite
     * picks the next rowid.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * Boxed, so it can be null. DomainDAO.loadAllByStatus cannot select rows whose value is null.
     */
    private Boolean allowed;
    @ColumnInfo(name = "domain_name")
    private String domainName;
    @ColumnInfo(name = "create_time")
    private Long createTime;
    @ColumnInfo(name = "category")
    private String category;

    public Domains(long id, Boolean allowed, String domainName, String category) {
        this.id = id;
        this.allowed = allowed;
        this.domainName = domainName;
        this.category = category;
    }

    public Boolean getAllowed() {
        return allowed;
    }

    public String getCategory() {
        return category;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getDomainName() {
        return domainName;
    }

    public long getId() {
        return id;
    }

    public void setAllowed(Boolean allowed) {
        this.allowed = allowed;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Prints only id and createTime, leaving out allowed, domainName and category.
        return "AppDuration{" +
                "id=" + id +
                ", createTime=" + createTime +
                '}';
    }
}
