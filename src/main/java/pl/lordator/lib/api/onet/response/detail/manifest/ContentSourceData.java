/*
 * Names a content source by uuid and name, with its AccountingData attached.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class ContentSourceData {
    private String uuid;
    private String name;
    private AccountingData accountingData;

}
